/*
 * Declares an empty class with no state or members.
 */
package layers

class GraphicsLayer
