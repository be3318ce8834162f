/*
 * Open base class with no members, for session types to extend.
 */
package camera

open class CaptureSession
