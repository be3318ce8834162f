/*
 * One class serving two roles. Built with a fetch function it is a ContactTokenProvider; built
 * with content it holds display fields and gets a fetch that always throws IllegalStateException,
 * so fetchToken returns a failed Result.
 */
package components

import adapters.DisplayDelegate
import contacts.ContactTokenProvider

// Built with content instead, it shows fullscreen (kind 16) or modal (kind 17) content.
class SharedComponent(fetch: (String) -> String) : ContactTokenProvider(fetch), DisplayDelegate {
    var content: Any? = null
    var assets: Any? = null
    var activityMonitor: Any? = null
    var actionRunner: Any? = null
    var kind = 0

    constructor(content: Any?, assets: Any?, activityMonitor: Any?, actionRunner: Any?, kind: Int) :
        this({ throw IllegalStateException("Not a token provider") }) {
        this.content = content
        this.assets = assets
        this.activityMonitor = activityMonitor
        this.actionRunner = actionRunner
        this.kind = kind
    }
}
