/*
 * Collects the string elements of an annotation array argument and, when the array ends, stores
 * them as an array on the owner's HeaderVisitor target.
 */
package header

import app.bridge2.TaggedAdapter
import kotlinclass.AnnotationArrayArgumentVisitor

// Mode 0 stores the strings as data, mode 1 as strings.
class HeaderArrayVisitor(private val owner: TaggedAdapter, private val mode: Int) : AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        // Elements that are not strings are dropped without notice.
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        // The owner's target must be a HeaderVisitor, or this cast throws ClassCastException.
        val header = owner.target as HeaderVisitor
        // Any mode other than 0 is treated as 1.
        if (mode == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
