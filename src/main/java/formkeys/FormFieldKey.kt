package formkeys

/** The key a form field's value is stored under in the form result. */
class FormFieldKey(val key: String)
