/*
 * An empty base class with no fields or methods.
 */
package model;

public class Event {
}
