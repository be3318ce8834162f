package app.lookup

/** Looks values up. */
interface Lookup
