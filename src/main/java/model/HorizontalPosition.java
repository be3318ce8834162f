/*
 * Horizontal placement choices: start, end or centre.
 */
package model;

public enum HorizontalPosition {
    START, END, CENTER
}
