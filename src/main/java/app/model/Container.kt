/*
 * Holds one Entry and returns it through entry().
 */
package app.model

class Container(private val entry: Entry) {
    fun entry(): Entry = entry
}
