package forms

/** Names the form a node belongs to. */
class FormReference(val id: String)
