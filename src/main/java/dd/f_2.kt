package dd

// Log message for a request that failed with status; kind names the request.
class f_2(private val status: Int, private val kind: Int) : () -> String {
    override fun invoke(): String = "Request $kind failed with status $status"
}
