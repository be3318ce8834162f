package adapters

/** Types that custom display adapters can be registered for. */
enum class CustomAdapterType { BANNER, FULLSCREEN, HTML, MODAL, CUSTOM }

/** Shows one kind of message content. */
interface DisplayDelegate

/** Shows content of a message with its assets, monitor and action runner, set after construction. */
open class ContentDisplayDelegate : DisplayDelegate {
    var displayContent: Any? = null
    var assets: Any? = null
    var messageExtras: Any? = null
    var activityMonitor: Any? = null
    var actionRunner: Any? = null
}

/** Shows banners. */
class BannerDisplayDelegate(val content: Any, val assets: Any, val activityMonitor: Any, val actionRunner: Any) : DisplayDelegate

/** Shows a message through its delegate once the network and activity allow. */
class DisplayAdapter(val message: Any, val assets: Any, val delegate: DisplayDelegate, val networkMonitor: Any, val activityMonitor: Any)
