package naming

/** A name in class metadata (the same name the metadata readers use). */
typealias Name = names.SymbolName

/** The id of a class in class metadata. */
typealias ClassId = names.ClassIdentifier
