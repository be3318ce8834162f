package observers

// Replaced as a whole under lock.
object ObserverRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var observers: List<Any?> = emptyList()
}
