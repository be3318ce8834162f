/*
 * Holds an EditText reference, which may be null.
 */
package input

import android.widget.EditText

class EditTextWrapper(val editText: EditText?)
