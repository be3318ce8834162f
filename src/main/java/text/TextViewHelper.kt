/*
 * Holds one text view and adds no behaviour of its own.
 */
package text

import android.widget.TextView

class TextViewHelper(val view: TextView)
