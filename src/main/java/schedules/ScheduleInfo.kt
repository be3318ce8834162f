package schedules

/** A schedule of an in-app message, and whether its assets are checked before display. */
data class ScheduleInfo(val identifier: String, val requiresAssetCheck: Boolean, val assetPolicy: AssetPolicy? = null) {
    data class AssetPolicy(val skipPrefetch: Boolean)
}
