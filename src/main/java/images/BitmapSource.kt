package images

import android.graphics.Bitmap
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

/** An image that gives its bitmap and its pixels as a tensor; [setMode] picks how it is read. */
interface BitmapSource {
    fun getBitmap(): Bitmap
    fun getTensorBuffer(dataType: DataType): TensorBuffer
    fun setMode(mode: Int)
}
