package loaders

import fonts.FontCache
import fonts.FontFamilyResolver
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResult

// Kind 27 (target a FontLoader) resolves the request; 28 (a FontCache) records a result.
class ResolveLambda(val target: Any?, val request: FontRequest, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        27 -> {
            val loader = target as FontLoader
            FontResult((loader.resolverHolder.resolver as FontFamilyResolver).resolve(request.family, request.style), true)
        }
        else -> {
            val result = p0 as FontResult
            val cache = target as FontCache
            // A result that may not be kept removes the stored one.
            synchronized(cache.lock) {
                if (result.cacheable) cache.entries[request] = result else cache.entries.remove(request)
            }
            Unit
        }
    }
}
