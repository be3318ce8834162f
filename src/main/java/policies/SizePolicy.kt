package policies

import sizing.ImageSize

/** Decides which image sizes a size selection may use. */
abstract class SizePolicy {
    abstract fun isAllowed(size: ImageSize): Boolean
}
