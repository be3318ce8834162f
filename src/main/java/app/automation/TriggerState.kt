/*
 * An open base class for trigger outcomes, with no members of its own.
 */
package app.automation

open class TriggerState
