/*
 * The answers a traversal visitor can give: go on, skip the current subtree, or stop the whole
 * walk.
 */
package node

enum class TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal,
}
