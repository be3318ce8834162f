/*
 * Declares an open, empty class that subclasses may extend.
 */
package tasks

open class PendingTask
