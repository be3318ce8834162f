package app.capture.common

/** The shared empty list, passed where no entries (documents, formats, ids) are given. */
object DefaultCountrySelection : List<Nothing> by emptyList()
