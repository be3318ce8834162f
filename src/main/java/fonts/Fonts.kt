/*
 * Types for font lookup. FontRequest is a data class, so all four of its fields determine equality
 * and its hash as a cache key. FontLoader holds a resolver that can be replaced, plus its own
 * cache. FontCache pairs a map from requests to results with a lock object.
 */
package fonts

fun interface FontFamilyResolver {
    fun resolve(family: String?, style: Int): Any?
}

data class FontRequest(val fontFamily: String?, val fontWeight: Int, val fontStyle: Int, val fontSynthesis: Int) {
    val family: String? get() = fontFamily
    val style: Int get() = fontStyle
}

// Only a cacheable result is kept in the font cache.
class FontResult(val typeface: Any?, val cacheable: Boolean)

class FontLoader(val resolverHolder: ResolverHolder) {
    val cache = FontCache()

    class ResolverHolder(var resolver: Any?)
}

class FontCache {
    val lock = Any()
    val entries = HashMap<FontRequest, FontResult>()
}
