/*
 * Finds the class data for a class id, returning null when it has none.
 */
package deserialization

import names.ClassId

interface ClassDataFinder {
    fun findClassData(classId: ClassId): ClassData?
}
