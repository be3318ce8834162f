package measure

/** Measures widgets for the layout solver. */
interface MeasureCallback
