/*
 * Marker interface with no members.
 */
package rxsupport

interface CompletionMarker
