/*
 * Sizing modes: automatic, percentage or absolute.
 */
package model;

public enum SizeType {
    AUTO, PERCENT, ABSOLUTE
}
