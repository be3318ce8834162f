package o6

import V5.Q_2
import s5.f_2

// Picks the tracks at trackIndices of one track group.
data class s_2(val group: Q_2, val trackIndices: List<Int>) : f_2
