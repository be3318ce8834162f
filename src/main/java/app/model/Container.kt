package app.model

/** Holds one entry. */
class Container(private val entry: Entry) {
    fun entry(): Entry = entry
}
