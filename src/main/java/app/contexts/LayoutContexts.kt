package app.contexts

import reporting.LayoutState
import state.PagerData

object LayoutContexts {
    // Each bit of keep (1 form, 2 pager data, 4 button) keeps that field of context.
    @JvmStatic
    fun copyWith(context: LayoutState, formInfo: Any?, pagerData: PagerData?, buttonId: String?, keep: Int): LayoutState =
        LayoutState(
            if (keep and 1 != 0) context.formInfo else formInfo,
            if (keep and 2 != 0) context.pagerData else pagerData,
            if (keep and 4 != 0) context.buttonId else buttonId,
        )
}
