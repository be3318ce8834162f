/*
 * Alias that makes the node package's TraversalAction available under this package.
 */
package traversal

typealias TraversalAction = node.TraversalAction
