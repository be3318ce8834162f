package base

/** An event reported by a layout (pager, button, form, dismiss). */
abstract class LayoutEvent
