package input

import android.widget.EditText

/** Holds the EditText an input helper works on. */
class EditTextWrapper(val editText: EditText?)
