/*
 * Text alignment options: centre, start or end.
 */
package model;

public enum TextAlignment {
    CENTER, START, END
}
