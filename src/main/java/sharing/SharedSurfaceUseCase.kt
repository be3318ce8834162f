/*
 * Declares an empty class with no members or behaviour.
 */
package sharing

class SharedSurfaceUseCase
