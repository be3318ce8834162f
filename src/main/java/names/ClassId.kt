package names

/** The id of a class in class metadata. */
typealias ClassId = ClassIdentifier
