/*
 * Empty type for the items that an ItemVisitor accepts.
 */
package formatting

interface VisitedItem
