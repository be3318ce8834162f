package app.model

/** One entry a container holds. */
class Entry
