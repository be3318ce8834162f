package sf

/** The result of a call. */
interface d0_2

/** A call that has nothing to give. */
class g0_2 : d0_2

/** Makes a call. */
interface a0_2 {
    fun call(): d0_2
}
