package reporting

import state.PagerData

/** The state of a layout when an event is reported: its form, its pager's page and the tapped button. */
class LayoutState @JvmOverloads constructor(
    val formInfo: Any? = null,
    val pagerData: PagerData? = null,
    val buttonId: String? = null,
)
