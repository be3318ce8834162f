package styles

// An image name (String) or an expression (List).
class StyleValue(val value: Any?)
