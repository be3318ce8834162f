package metadata

import constants.ClassLiteralValue
import naming.ClassId
import naming.Name

/** Visits the arguments of an annotation read from a class file; a null result skips that argument. */
interface AnnotationArgumentVisitor {
    fun visit(name: Name?, value: Any?)
    fun visitClassLiteral(name: Name?, value: ClassLiteralValue?)
    fun visitEnum(name: Name?, classId: ClassId?, entryName: Name?)
    fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor?
    fun visitArray(name: Name): AnnotationArrayArgumentVisitor?
    fun visitEnd()
}

/** Visits the elements of an array argument. */
typealias AnnotationArrayArgumentVisitor = ArrayArgumentVisitor
