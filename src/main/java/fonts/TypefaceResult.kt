package fonts

import android.graphics.Typeface

/** A font request's outcome: the typeface when resultCode is 0, else the failure code. */
class TypefaceResult(val typeface: Typeface?, val resultCode: Int)
