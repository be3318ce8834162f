// Stand-in for an observable: [c] once notified, [e_3] its listeners.
package J3

import java.util.concurrent.CopyOnWriteArrayList

class b_2 {
    @JvmField var c = false
    @JvmField val e_3 = CopyOnWriteArrayList<Any?>()
}
