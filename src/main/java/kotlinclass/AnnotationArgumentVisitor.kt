/*
 * Takes an annotation's arguments one at a time by name: plain values, class literals, enum
 * entries, nested annotations and arrays, with visitEnd closing the sequence.
 */
package kotlinclass

import constants.ClassLiteralValue
import names.ClassId
import names.Name

interface AnnotationArgumentVisitor {
    fun visit(name: Name, value: Any?)

    fun visitClassLiteral(name: Name, value: ClassLiteralValue)

    fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name)

    fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor?

    fun visitArray(name: Name): AnnotationArrayArgumentVisitor?

    fun visitEnd()
}
