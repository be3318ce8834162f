package descriptor

// mask is the default-argument mask of the compiled constructor.
abstract class Visibility(val name: String, val isPublicAPI: Boolean, mask: Int) {
    open fun getDisplayName(): String = name

    open fun normalize(): Visibility = this

    // >0 when more visible, 0 when equal, null when not comparable (only private and public rank).
    open fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        val mine = rank() ?: return null
        val theirs = visibility.rank() ?: return null
        return mine.compareTo(theirs)
    }

    private fun rank(): Int? = when (this) {
        PrivateVisibility -> 0
        PublicVisibility -> 2
        else -> null
    }

    override fun toString(): String = getDisplayName()
}

object PublicVisibility : Visibility("public", true, 0)

object PrivateVisibility : Visibility("private", false, 0)

object LocalVisibility : Visibility("local", false, 0)

object UnknownVisibility : Visibility("unknown", false, 0)
