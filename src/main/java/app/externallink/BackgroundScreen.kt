/*
 * Marker interface with no members; the screen enum and JsCodeHolder extend it.
 */
package app.externallink

interface BackgroundScreen
