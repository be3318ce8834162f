/*
 * Open class with no members, usable as a base type.
 */
package results

open class CameraResult
