/*
 * Abstract base with no members for layout event types.
 */
package base

abstract class LayoutEvent
