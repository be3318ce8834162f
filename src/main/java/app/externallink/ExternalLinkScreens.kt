/*
 * Fixed background screens as enum constants, usable wherever a BackgroundScreen is expected.
 */
package app.externallink

enum class ExternalLinkScreens : BackgroundScreen { dismissed, loading, failed }
