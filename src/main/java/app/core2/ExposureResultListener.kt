/*
 * Pairs an integer value with a surface holder completer.
 */
package app.core2

import app.futures.SurfaceHolder

class ExposureResultListener(val value: Int, val completer: SurfaceHolder)
