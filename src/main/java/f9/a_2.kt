package f9

// The Firelog transport component (kind 0).
data class a_2(val kind: Int)
