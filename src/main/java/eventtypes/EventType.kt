package eventtypes

/** The map events React listens to, by registration key. */
enum class EventType(private val key: String) {
    USER_LOCATION_UPDATE("rct.mapbox.user.location.update");

    fun getKey(): String = key
}
