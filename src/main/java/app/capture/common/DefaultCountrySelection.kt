package app.capture.common

// The shared empty list, passed where no documents, formats or ids are given.
object DefaultCountrySelection : List<Nothing> by emptyList()
