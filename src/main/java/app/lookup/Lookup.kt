/*
 * Marker interface with no members.
 */
package app.lookup

interface Lookup
