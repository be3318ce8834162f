/*
 * Property reference reading a CaptureStepDataBundleHolder's bundle; LazyCaptureSupplier maps with
 * it.
 */
package app.capture.flow

import app.capture.events.CaptureStepDataBundleHolder

internal val CaptureStepDataBundleProperty = CaptureStepDataBundleHolder::captureStepDataBundle
