package e1

import android.graphics.Typeface

// A font weight, 1 to 1000.
data class h(@JvmField val a: Int) {
    companion object {
        // Normal weight (400).
        @JvmField val c = h(400)
    }
}

// Makes platform typefaces for a weight and a style (0 normal, 1 italic).
interface l_2 {
    fun k(fontWeight: h, fontStyle: Int): Typeface
}
