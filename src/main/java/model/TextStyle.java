/*
 * Text style options: bold, italic and underline.
 */
package model;

public enum TextStyle {
    BOLD, ITALIC, UNDERLINE
}
