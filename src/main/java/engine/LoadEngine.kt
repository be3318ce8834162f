package engine

/** Runs resource loads. */
class LoadEngine
