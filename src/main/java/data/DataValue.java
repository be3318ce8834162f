/*
 * Empty public class with no fields or methods, open for subclassing.
 */
package data;

public class DataValue {
}
