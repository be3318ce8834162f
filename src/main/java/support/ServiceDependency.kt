/*
 * Declares an empty interface with no members.
 */
package support

interface ServiceDependency
