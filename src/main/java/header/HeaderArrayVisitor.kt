package header

import app.bridge2.TaggedAdapter
import kotlinclass.AnnotationArrayArgumentVisitor

/**
 * Collects the strings of one array argument of the header annotation and, at the end, stores
 * them in the adapter's [HeaderVisitor]: mode 0 as data, mode 1 as strings.
 */
class HeaderArrayVisitor(private val owner: TaggedAdapter, private val mode: Int) : AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        val header = owner.target as HeaderVisitor
        if (mode == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
