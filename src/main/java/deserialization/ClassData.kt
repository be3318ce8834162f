/*
 * Empty class with no members; ClassDataFinder returns instances of it, or null.
 */
package deserialization

class ClassData
