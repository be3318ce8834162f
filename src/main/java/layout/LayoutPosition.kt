package layout

/** Where a layout sits on screen. */
interface LayoutPosition
