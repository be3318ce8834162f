/*
 * Decides whether an image size is allowed; each subclass sets the rule.
 */
package policies

import sizing.ImageSize

abstract class SizePolicy {
    abstract fun isAllowed(size: ImageSize): Boolean
}
