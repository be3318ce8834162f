/*
 * Marker interface with no members.
 */
package util.logging

interface LoggerFactory
