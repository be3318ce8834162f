/*
 * An array argument visitor that keeps the annotation visitor it belongs to, plus a kind.
 */
package annotations

import metadata.AnnotationArgumentVisitor
import metadata.ArrayArgumentVisitor

class ArrayArgumentCollector(val owner: AnnotationArgumentVisitor, val kind: Int) : ArrayArgumentVisitor
