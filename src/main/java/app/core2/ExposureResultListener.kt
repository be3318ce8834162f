package app.core2

import app.futures.SurfaceHolder

/** Waits for capture results that reach exposure [value], then completes [completer]. */
class ExposureResultListener(val value: Int, val completer: SurfaceHolder)
