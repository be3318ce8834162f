/*
 * Pairs a Mask with an integer affinity value in a data class.
 */
package affinity

import mask.Mask

data class MaskAffinity (
    val mask: Mask,
    val affinity: Int
)
