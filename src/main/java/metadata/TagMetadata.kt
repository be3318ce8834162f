/*
 * A data class pairing a major version with a list of frame ids.
 */
package metadata

data class TagMetadata(val majorVersion: Int, val frameIds: List<String>)
