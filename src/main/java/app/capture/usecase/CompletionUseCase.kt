package app.capture.usecase

/** Completes workflow tasks once their captures are done. */
class CompletionUseCase
