package layout

/** An event a layout view reports. */
open class ViewEvent
