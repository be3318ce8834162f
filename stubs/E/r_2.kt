// Stand-in for the Kotlin runtime's unreachable-branch error.
package E

class r_2(unused: Boolean) : IllegalStateException("Unreachable branch") {
    constructor(unused: Int) : this(false)
}
