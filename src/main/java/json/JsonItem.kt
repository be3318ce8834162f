package json

/** A form field's JSON value. */
typealias JsonItem = JsonValue
