/*
 * An empty class with no members or state of its own.
 */
package graphics

class Canvas
