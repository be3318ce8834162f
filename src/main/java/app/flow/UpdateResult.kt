package app.flow

/** Outcome of one update pass: [Success] or [Retry]. */
abstract class UpdateResult
