package text

import android.widget.TextView

/** Helps a text view. */
class TextViewHelper(val view: TextView)
