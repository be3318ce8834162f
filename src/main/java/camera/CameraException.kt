/*
 * An Exception carrying only a message, with no cause.
 */
package camera

class CameraException(message: String) : Exception(message)
