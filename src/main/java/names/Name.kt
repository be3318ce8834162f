package names

/** A name in class metadata. */
typealias Name = SymbolName
