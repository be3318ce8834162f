package s5

import android.os.Bundle

// A value that can be rebuilt from a Bundle.
interface f_2

// Rebuilds a value from the Bundle it was saved to.
fun interface e<T : f_2> {
    fun e(bundle: Bundle): T
}

// A media format: id and label, saved under the keys "0" and "1".
data class K_2(val id: String?, val label: String?) : f_2 {
    companion object {
        // Rebuilds a format from a Bundle.
        @JvmField
        val K: e<K_2> = e { bundle ->
            K_2(bundle.getString(Integer.toString(0, 36)), bundle.getString(Integer.toString(1, 36)))
        }
    }
}
