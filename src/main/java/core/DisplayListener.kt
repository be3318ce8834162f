/*
 * Single-method callback told that a display changed; the display passed in may be null.
 */
package core

import android.view.Display

fun interface DisplayListener {
    fun onDisplayChanged(display: Display?)
}
