package extension

import java.lang.reflect.Constructor

/** Supplies an optional extension's constructor, or null when the extension is unavailable. */
fun interface ConstructorSupplier {
    fun getConstructor(): Constructor<*>?
}
