/*
 * An empty interface with no members, usable only as a marker.
 */
package markers

interface MappedMarker
