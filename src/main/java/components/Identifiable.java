/*
 * Single-method interface for objects that report a string identifier.
 */
package components;

public interface Identifiable {
	String getIdentifier(); }
