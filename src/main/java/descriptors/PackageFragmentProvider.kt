package descriptors

/** Gives the package fragments of a package. */
interface PackageFragmentProvider {
    fun collectPackageFragments(fqName: String, packageFragments: MutableCollection<Any>)
}
