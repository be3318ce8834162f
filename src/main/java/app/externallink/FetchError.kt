package app.externallink

/** The screen shown when the link could not be fetched: the failed screen. */
val FetchError: BackgroundScreen = ExternalLinkScreens.failed
