package wc

// Callback for the result of an Airship request.
interface b_2 {
    fun d(arguments: H6.a_2?, result: f_2)
}
