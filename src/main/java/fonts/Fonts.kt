package fonts

/** Resolves a font family and style to a typeface. */
fun interface FontFamilyResolver {
    fun resolve(family: String?, style: Int): Any?
}

/** A font asked for by family, weight, style and synthesis; equal requests share a cache entry. */
data class FontRequest(val fontFamily: String?, val fontWeight: Int, val fontStyle: Int, val fontSynthesis: Int) {
    val family: String? get() = fontFamily
    val style: Int get() = fontStyle
}

/** A resolved typeface; only a [cacheable] result is kept in the font cache. */
class FontResult(val typeface: Any?, val cacheable: Boolean)

/** Loads fonts through the resolver its holder keeps. */
class FontLoader(val resolverHolder: ResolverHolder) {
    /** The results kept so far. */
    val cache = FontCache()

    /** Keeps the resolver fonts are resolved with. */
    class ResolverHolder(var resolver: Any?)
}

/** Loaded fonts by request; read and written under [lock]. */
class FontCache {
    val lock = Any()
    val entries = HashMap<FontRequest, FontResult>()
}
