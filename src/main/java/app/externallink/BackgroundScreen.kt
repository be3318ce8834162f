package app.externallink

/** A screen state of the external-link view model. */
interface BackgroundScreen
