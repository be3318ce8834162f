package observable

/** A value an observable hands to its observers. */
open class ObservedValue(val value: Any?) : androidx.camera.core.impl.n0_2
