/*
 * A form's id and type, usable wherever a MediaId is expected.
 */
package forms

import media.MediaId

data class FormInfo(val formId: String, val formType: String) : MediaId
