/*
 * Supplier of a configuration object, typed only as Any.
 */
package appconfig

fun interface ConfigProvider {
    fun get(): Any
}
