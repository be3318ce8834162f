/*
 * Read-only holder for one value of any type, possibly null.
 */
package results

class TaskValue(val value: Any?)
