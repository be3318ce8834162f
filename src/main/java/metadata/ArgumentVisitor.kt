/*
 * The same argument callbacks as AnnotationArgumentVisitor, but with non-null SymbolName and
 * ClassIdentifier parameters. ArrayArgumentVisitor, which that interface aliases, declares no
 * members.
 */
package metadata

import constants.ClassLiteralInfo
import names.ClassIdentifier
import names.SymbolName

interface ArgumentVisitor {
    fun visit(name: SymbolName, value: Any?)
    fun visitClassLiteral(name: SymbolName, value: ClassLiteralInfo)
    fun visitAnnotation(classId: ClassIdentifier, name: SymbolName): ArgumentVisitor?
    fun visitEnum(name: SymbolName, enumClassId: ClassIdentifier, enumEntryName: SymbolName)
    fun visitArray(name: SymbolName): ArrayArgumentVisitor?
    fun visitEnd()
}

interface ArrayArgumentVisitor
