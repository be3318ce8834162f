// Stand-in for the Ixsafen capture SDK: view visibility helpers.
package com.ixsafen.android.sdk.capture.utils

import android.view.View

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}
