/*
 * Value request holding a list of screens, read by RequestHistoryMapper (id 0).
 */
package app.capture.events

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

data class BackstackSnapshotRequest(val backstackSnapshot: List<Screen>)
