/*
 * Abstract base shared by the task outcome cases; it declares no members.
 */
package outcomes

abstract class TaskOutcome
