package core

import android.view.Display

/** Hears which display is in use. */
fun interface DisplayListener {
    fun onDisplayChanged(display: Display?)
}
