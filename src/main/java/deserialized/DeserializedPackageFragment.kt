/*
 * Open base that pairs a package's fully qualified name with the finder used to look up its class
 * data.
 */
package deserialized

import deserialization.ClassDataFinder

open class DeserializedPackageFragment(val fqName: String, val classDataFinder: ClassDataFinder)
