/*
 * Carries one integer data type, exposed to Java as a plain field.
 */
package media

class MediaLoadData(@JvmField val dataType: Int)
