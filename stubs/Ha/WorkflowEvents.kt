// Stand-in for the workflow SDK: events of its NFC and motion capture screens.
package Ha

// An NFC screen event.
open class t_2

// The user left the NFC screen.
object q_2 : t_2() {
    @JvmField val a = this
}

// The NFC scan finished.
class s_2(@JvmField val d: Any?, @JvmField val a: Any?, @JvmField val e: Any?, @JvmField val c: Any?, @JvmField val b: Any?) : t_2()

// The document needs NFC and the device has none.
class r_2 : t_2()

// A motion capture screen action.
open class x_2

// a exit, b no face, c retry.
class w_2 private constructor() : x_2() {
    companion object {
        @JvmField val a = w_2()
        @JvmField val b = w_2()
        @JvmField val c = w_2()
    }
}
