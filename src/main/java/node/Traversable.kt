/*
 * An empty interface with no members.
 */
package node

interface Traversable
