/*
 * A form field's identifier together with an optional attribute key and an optional JSON value;
 * toString shows only the identifier and the value.
 */
package formdata

import json.JsonItem

open class FieldEntry(val identifier: String, private val key: AttributeKey?, private val value: JsonItem?) {
    fun attributeKey(): AttributeKey? = key

    fun attributeValue(): JsonItem? = value

    override fun toString() = "FieldEntry($identifier=$value)"
}
