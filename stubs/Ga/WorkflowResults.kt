// Stand-in for the workflow SDK: its UI events, toolbar state and flow results.
package Ga

open class G_2

// Toolbar state: a whether back is shown, b the title.
data class m_2(val a: Boolean, val b: String?)

// Leave the flow.
object a_2 {
    @JvmField val a = this
}

// The NFC scan finished with these values.
data class k_2(val d: Any?, val a: Any?, val e: Any?, val c: Any?, val b: Any?)

enum class g_2 { EXIT_NFC_REQUIRED_FLOW }

data class h(val reason: g_2)

data class f_2(val exception: Throwable)

// Motion capture results: b finished without a face, c retried.
enum class e { b, c }
