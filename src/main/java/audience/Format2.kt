package audience

/** Format of an audience hash identifier. */
class Format2
