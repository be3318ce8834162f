/*
 * Takes each element of an array-valued annotation argument, with visitEnd closing it.
 */
package kotlinclass

interface AnnotationArrayArgumentVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
