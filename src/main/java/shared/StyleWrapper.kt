package shared

/** Wraps style arguments into a line-style configuration. */
class StyleWrapper(val args: androidx.recyclerview.widget.L_2)
