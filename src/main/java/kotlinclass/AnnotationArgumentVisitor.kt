package kotlinclass

import constants.ClassLiteralValue
import names.ClassId
import names.Name

/** Visits the arguments of an annotation read from a class file. */
interface AnnotationArgumentVisitor {
    fun visit(name: Name, value: Any?)

    fun visitClassLiteral(name: Name, value: ClassLiteralValue)

    fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name)

    fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor?

    fun visitArray(name: Name): AnnotationArrayArgumentVisitor?

    fun visitEnd()
}
