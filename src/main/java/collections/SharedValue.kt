/*
 * A class with a private constructor whose one instance is exposed as a static field.
 */
package collections

class SharedValue private constructor() {
    companion object {
        @JvmField
        val instance = SharedValue()
    }
}
