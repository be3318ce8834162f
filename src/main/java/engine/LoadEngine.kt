/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package engine

class LoadEngine
