// Stand-in for Airship's preference center: a list item for a subscription.
package Ud

data class h(val id: String)
