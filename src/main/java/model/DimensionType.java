/*
 * Whether a dimension is a percentage or an absolute value.
 */
package model;

public enum DimensionType {
    PERCENT, ABSOLUTE
}
