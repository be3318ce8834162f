/*
 * Joins the component-info getters with an identifier in one interface.
 */
package components;

public interface Component extends ComponentInfo, Identifiable {}
