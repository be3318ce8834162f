package fonts

/** Resolves a font family and style to a typeface. */
fun interface FontFamilyResolver {
    fun resolve(family: String?, style: Int): Any?
}

/** A font asked for by [family] and [style]. */
data class FontRequest(val family: String?, val style: Int)

/** A resolved typeface; only a [cacheable] result is kept in the font cache. */
class FontResult(val typeface: Any?, val cacheable: Boolean)

/** Loads fonts through the resolver its holder keeps. */
class FontLoader(val resolverHolder: ResolverHolder) {
    /** Keeps the resolver fonts are resolved with. */
    class ResolverHolder(var resolver: Any?)
}
