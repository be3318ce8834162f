/*
 * Token for a work spec id; as a data class, tokens with equal ids are equal and match the same
 * entry in sets and maps.
 */
package workprocessing

data class WorkToken(val workSpecId: String)
