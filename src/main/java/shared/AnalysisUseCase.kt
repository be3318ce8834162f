package shared

/** The image-analysis use case. */
class AnalysisUseCase
