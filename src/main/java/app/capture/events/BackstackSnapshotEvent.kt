package app.capture.events

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** The back stack as it stands after a back press. */
data class BackstackSnapshotEvent(val backstackSnapshot: List<Screen>)
