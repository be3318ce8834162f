/*
 * Turns a child form state into a field value under this pager's identifier, with no config and an
 * empty attribute map.
 */
package formrules

import formfields.FormFieldValue
import layout.state.FormState

class PagerLayoutState(val identifier: String) {
    fun toFieldValue(child: FormState): FormFieldValue =
        FormFieldValue(identifier, child.data, child.isValid, null, emptyMap())
}
