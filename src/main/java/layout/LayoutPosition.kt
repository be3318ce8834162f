/*
 * Declares LayoutPosition as a marker interface with no members.
 */
package layout

interface LayoutPosition
