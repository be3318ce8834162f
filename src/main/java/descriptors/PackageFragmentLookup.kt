/*
 * Collects a provider's package fragments for a name into a new list and returns it, empty when
 * the provider adds none.
 */
package descriptors

object PackageFragmentLookup {
    @JvmStatic
    fun packageFragments(provider: PackageFragmentProvider, fqName: String): List<Any> {
        val fragments = ArrayList<Any>()
        provider.collectPackageFragments(fqName, fragments)
        return fragments
    }
}
