package observers

/** The shared list of observers; replaced as a whole under [lock]. */
object ObserverRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var observers: List<Any?> = emptyList()
}
