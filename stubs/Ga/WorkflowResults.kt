// Stand-in for the workflow SDK: its UI events, toolbar state and flow results.
package Ga

/** A UI event for the workflow view model. */
open class G_2

/** Toolbar state: whether back is shown (a) and the title (b). */
data class m_2(val a: Boolean, val b: String?)

/** Leave the flow. */
object a_2 {
    @JvmField val a = this
}

/** The NFC scan finished with these values. */
data class k_2(val d: Any?, val a: Any?, val e: Any?, val c: Any?, val b: Any?)

/** Why the flow was left. */
enum class g_2 { EXIT_NFC_REQUIRED_FLOW }

/** The flow was left for [reason]. */
data class h(val reason: g_2)

/** The flow failed. */
data class f_2(val exception: Throwable)

/** Motion capture results: b finished without a face, c retried. */
enum class e { b, c }
