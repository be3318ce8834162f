/*
 * Supplies a non-null platform object on request.
 */
package providers

fun interface PlatformProvider {
    fun getPlatform(): Any
}
