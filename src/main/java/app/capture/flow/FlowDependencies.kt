package app.capture.flow

import android.content.Context
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** What the capture flow's steps share: the context for resources and the navigator. */
open class FlowDependencies(val context: Context, val navigator: Navigator)
