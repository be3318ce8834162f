package app.types

/** A reference to a type. */
open class TypeRef
