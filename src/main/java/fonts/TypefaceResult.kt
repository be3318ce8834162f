package fonts

import android.graphics.Typeface

// typeface when resultCode is 0, else resultCode is the failure code.
class TypefaceResult(val typeface: Typeface?, val resultCode: Int)
