/*
 * An open holder of one untyped value that implements a camera core interface.
 */
package observable

open class ObservedValue(val value: Any?) : androidx.camera.core.impl.n0_2
