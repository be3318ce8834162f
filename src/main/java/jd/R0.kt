package jd

/** One value of a callback's multi-valued map. */
class R0
