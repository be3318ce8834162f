package engine

/** One resource load the engine runs. */
class LoadJob
