package metadata

import constants.ClassLiteralInfo
import names.ClassIdentifier
import names.SymbolName

/** Visits the arguments of an annotation read from class metadata. */
interface ArgumentVisitor {
    fun visit(name: SymbolName, value: Any?)
    fun visitClassLiteral(name: SymbolName, value: ClassLiteralInfo)
    fun visitAnnotation(classId: ClassIdentifier, name: SymbolName): ArgumentVisitor?
    fun visitEnum(name: SymbolName, enumClassId: ClassIdentifier, enumEntryName: SymbolName)
    fun visitArray(name: SymbolName): ArrayArgumentVisitor?
    fun visitEnd()
}

/** Visits the elements of an array argument. */
interface ArrayArgumentVisitor
