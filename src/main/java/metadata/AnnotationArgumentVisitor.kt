/*
 * Callbacks for an annotation's arguments by kind: plain value, class literal, enum entry, nested
 * annotation or array, with visitEnd to finish. The nested-annotation and array callbacks hand
 * back a visitor for their contents. The alias at the end names the array visitor type.
 */
package metadata

import constants.ClassLiteralValue
import naming.ClassId
import naming.Name

// A null result skips that argument.
interface AnnotationArgumentVisitor {
    fun visit(name: Name?, value: Any?)
    fun visitClassLiteral(name: Name?, value: ClassLiteralValue?)
    fun visitEnum(name: Name?, classId: ClassId?, entryName: Name?)
    fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor?
    fun visitArray(name: Name): AnnotationArrayArgumentVisitor?
    fun visitEnd()
}

typealias AnnotationArrayArgumentVisitor = ArrayArgumentVisitor
