/*
 * Adds package fragments for a fully qualified name to a collection the caller supplies, instead
 * of returning them.
 */
package descriptors

interface PackageFragmentProvider {
    fun collectPackageFragments(fqName: String, packageFragments: MutableCollection<Any>)
}
