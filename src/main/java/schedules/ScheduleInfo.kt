/*
 * Schedule id, an asset check flag and an optional prefetch-skipping asset policy.
 */
package schedules

data class ScheduleInfo(val identifier: String, val requiresAssetCheck: Boolean, val assetPolicy: AssetPolicy? = null) {
    data class AssetPolicy(val skipPrefetch: Boolean)
}
