/*
 * Marker interface with no members.
 */
package screens

interface BackgroundScreen
