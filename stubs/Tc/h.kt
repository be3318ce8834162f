// Stand-in for Airship's audience overrides: one channel mutation.
package Tc

data class h(val tags: List<*>, val attributes: List<*>, val subscriptions: List<*>)
