// Stand-in for Airship's audience overrides: a mutation recorded for a channel.
package Tc

data class j_2(val identifier: String, val mutation: h)
