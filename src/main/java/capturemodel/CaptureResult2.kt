/*
 * Open class with no members of its own, for subclasses to extend.
 */
package capturemodel

open class CaptureResult2
