/*
 * Holds a package name and its binaryClasses map; toString shows the name.
 */
package lazyjava

class JavaPackageFragment(val fqName: String, val binaryClasses: Map<String, Any?>) {
    override fun toString(): String = "Lazy Java package fragment: $fqName"
}
