package binding

import android.app.Activity

/** Binds a component to the [activity] that hosts it. */
class ActivityBinding(val activity: Activity)
