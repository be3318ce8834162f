/*
 * Declares an empty interface with no members.
 */
package text

interface DirectionAlgorithm
