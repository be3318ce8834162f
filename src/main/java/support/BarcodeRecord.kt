/*
 * Holds a barcode's format, raw value, value type and optional corner points as plain fields.
 */
package support

import android.graphics.Point

class BarcodeRecord(
    @JvmField val format: Int,
    @JvmField val rawValue: String?,
    @JvmField val valueType: Int,
    @JvmField val cornerPoints: Array<Point>?,
)
