/*
 * Read-only view of a detected barcode: bounds, format, raw value, value type and corner points,
 * where bounds, raw value and corners may be null.
 */
package barcode

import android.graphics.Point
import android.graphics.Rect

interface BarcodeData {
    fun getBoundingBox(): Rect?
    fun getFormat(): Int
    fun getRawValue(): String?
    fun getValueType(): Int
    fun getCornerPoints(): Array<Point>?
}
