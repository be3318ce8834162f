package app.source

import app.types.TypeRef

/** A value source of a known type. */
interface Source {
    fun getType(): TypeRef
}
