package sharing

/** A use case whose surface several outputs share. */
class SharedSurfaceUseCase
