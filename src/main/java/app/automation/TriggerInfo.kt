package app.automation

/** What fired a schedule's trigger. */
class TriggerInfo
