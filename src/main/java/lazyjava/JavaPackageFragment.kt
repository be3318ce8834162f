package lazyjava

/** A Java package fragment; [binaryClasses] are its class files by name. */
class JavaPackageFragment(val fqName: String, val binaryClasses: Map<String, Any?>) {
    override fun toString(): String = "Lazy Java package fragment: $fqName"
}
