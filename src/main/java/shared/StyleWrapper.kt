/*
 * Holds one constructor argument, exposed as args.
 */
package shared

class StyleWrapper(val args: androidx.recyclerview.widget.L_2)
