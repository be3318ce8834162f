/*
 * Marker interface with no members, for types to implement.
 */
package results

interface ResultHandler
