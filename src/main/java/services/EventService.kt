package services

/** A service that dispatches event packets. */
fun interface EventService {
    fun dispatch(packet: Any?, extra: Any?)
}
