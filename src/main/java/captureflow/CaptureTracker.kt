/*
 * Open class with no members, for subclasses to extend.
 */
package captureflow

open class CaptureTracker
