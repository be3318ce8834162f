package node

/** A node that tree walks visit among its own kind (NodeTraversal.visitDescendants). */
interface Traversable
