/*
 * Provides a bitmap, a tensor buffer of a chosen data type, and a settable int mode.
 */
package images

import android.graphics.Bitmap
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

interface BitmapSource {
    fun getBitmap(): Bitmap
    fun getTensorBuffer(dataType: DataType): TensorBuffer
    fun setMode(mode: Int)
}
