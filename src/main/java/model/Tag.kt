/*
 * Holds one tag string with data-class equality, hashing and copying.
 */
package model

data class Tag(
    val tag: String
)
