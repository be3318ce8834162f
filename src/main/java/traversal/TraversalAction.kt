package traversal

/** The tree-walk answer, shared with the drag-and-drop nodes' walks. */
typealias TraversalAction = node.TraversalAction
