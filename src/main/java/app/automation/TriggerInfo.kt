/*
 * An empty holder for a schedule's trigger; ScheduleRecord keeps one until the record goes idle.
 */
package app.automation

class TriggerInfo
