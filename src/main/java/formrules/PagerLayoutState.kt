package formrules

import formfields.FormFieldValue
import layout.state.FormState

/** A nested form inside a pager, known by [identifier] in its parent form. */
class PagerLayoutState(val identifier: String) {
    /** The nested form's state as one field of the parent: its data as value, valid when the form is. */
    fun toFieldValue(child: FormState): FormFieldValue =
        FormFieldValue(identifier, child.data, child.isValid, null, emptyMap())
}
