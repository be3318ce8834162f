package app.viewops

import com.facebook.react.bridge.ReactContext

// A tag stays pending until its batch ran.
class ViewCommandQueue(val context: ReactContext) {
    val pendingTags = HashSet<Int>()
}
