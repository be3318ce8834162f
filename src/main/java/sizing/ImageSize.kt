/*
 * Declares an empty class with no members or behaviour.
 */
package sizing

class ImageSize
