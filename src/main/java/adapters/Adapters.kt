/*
 * Data holders for showing content. ContentDisplayDelegate's fields start null and can be set
 * after construction, while BannerDisplayDelegate's are fixed at construction. DisplayAdapter
 * bundles a message with its delegate and monitors.
 */
package adapters

enum class CustomAdapterType { BANNER, FULLSCREEN, HTML, MODAL, CUSTOM }

interface DisplayDelegate

open class ContentDisplayDelegate : DisplayDelegate {
    var displayContent: Any? = null
    var assets: Any? = null
    var messageExtras: Any? = null
    var activityMonitor: Any? = null
    var actionRunner: Any? = null
}

class BannerDisplayDelegate(val content: Any, val assets: Any, val activityMonitor: Any, val actionRunner: Any) : DisplayDelegate

class DisplayAdapter(val message: Any, val assets: Any, val delegate: DisplayDelegate, val networkMonitor: Any, val activityMonitor: Any)
