// Stand-in for the capture SDK: why a capture failed.
package Ma

// A capture failure.
open class f_2

// The server certificate was not trusted (a: its description).
class c_2(@JvmField val a: String?) : f_2()

// The session token expired.
object d_2 : f_2() {
    @JvmField val a = this
}

// Another failure, with its cause.
class e(@JvmField val a: Throwable) : f_2()
