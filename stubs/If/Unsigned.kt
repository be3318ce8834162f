// Stand-in for Kotlin's unsigned number boxes.
package If

data class t_2(val data: Long)

data class s_2(val data: Int)
