package deserialization

import names.ClassId

/** Finds the metadata of a class; null when it has none. */
interface ClassDataFinder {
    fun findClassData(classId: ClassId): ClassData?
}
