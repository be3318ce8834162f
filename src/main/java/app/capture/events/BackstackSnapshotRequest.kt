package app.capture.events

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** A request for the toolbar state of the given back stack. */
data class BackstackSnapshotRequest(val backstackSnapshot: List<Screen>)
