/*
 * Size policy that answers every size query with the fixed allowed flag.
 */
package app.adapters

import policies.SizePolicy
import sizing.ImageSize

class SizeFilter(val allowed: Boolean) : SizePolicy() {
    override fun isAllowed(size: ImageSize): Boolean = allowed
}
