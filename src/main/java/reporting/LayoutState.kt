package reporting

/** The state of a layout when an event is reported. */
class LayoutState
