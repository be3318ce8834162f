package styles

/** A style property's value: an image name (String) or an expression (List). */
class StyleValue(val value: Any?)
