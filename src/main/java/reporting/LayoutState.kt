/*
 * Immutable layout state holding optional form info, pager data and button id.
 */
package reporting

import state.PagerData

class LayoutState @JvmOverloads constructor(
    val formInfo: Any? = null,
    val pagerData: PagerData? = null,
    val buttonId: String? = null,
)
