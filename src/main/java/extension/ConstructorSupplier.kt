/*
 * Supplies a reflective constructor, which may be null; a lambda can implement it.
 */
package extension

import java.lang.reflect.Constructor

fun interface ConstructorSupplier {
    fun getConstructor(): Constructor<*>?
}
