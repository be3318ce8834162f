package formdata

import json.JsonItem

/** One form field's value and the attribute it is stored under, if any. */
open class FieldEntry(val identifier: String, private val key: AttributeKey?, private val value: JsonItem?) {
    fun attributeKey(): AttributeKey? = key

    fun attributeValue(): JsonItem? = value

    override fun toString() = "FieldEntry($identifier=$value)"
}
