package app.externallink

/** The fixed screen states of the external-link sheet. */
enum class ExternalLinkScreens : BackgroundScreen { dismissed, loading, failed }
