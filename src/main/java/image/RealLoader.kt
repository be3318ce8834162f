/*
 * An empty class with no members or state of its own.
 */
package image

class RealLoader
