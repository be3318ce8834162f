package collections

/** A value shared by everyone who asks for it. */
class SharedValue private constructor() {
    companion object {
        @JvmField
        val instance = SharedValue()
    }
}
