/*
 * Vertical placement choices: top, bottom or centre.
 */
package model;

public enum VerticalPosition {
    TOP, BOTTOM, CENTER
}
