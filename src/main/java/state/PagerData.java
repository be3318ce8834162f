/*
 * Declares an empty public class with no fields or methods.
 */
package state;

public class PagerData {
}
