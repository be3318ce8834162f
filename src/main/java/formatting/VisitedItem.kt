package formatting

/** An item handed to an item visitor. */
interface VisitedItem
