// Stand-in for an image library's bitmap pool entry: a pooled bitmap.
package L4

import android.graphics.Bitmap

class a_2(@JvmField val b: Bitmap)
