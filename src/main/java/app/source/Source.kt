/*
 * Interface for anything that can report its type as a TypeRef.
 */
package app.source

import app.types.TypeRef

interface Source {
    fun getType(): TypeRef
}
