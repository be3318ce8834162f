package deserialized

import deserialization.ClassDataFinder

/** A package fragment read from class metadata; [classDataFinder] finds its classes. */
open class DeserializedPackageFragment(val fqName: String, val classDataFinder: ClassDataFinder)
