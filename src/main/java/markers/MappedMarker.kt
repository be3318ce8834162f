package markers

/** Marks iterators and iterables that are mapped onto another source. */
interface MappedMarker
