package sf

// The result of a call.
interface d0_2

class g0_2 : d0_2

// Makes a call.
interface a0_2 {
    fun call(): d0_2
}
