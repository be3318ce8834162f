/*
 * Exposes the failed screen constant under the top-level name FetchError.
 */
package app.externallink

val FetchError: BackgroundScreen = ExternalLinkScreens.failed
