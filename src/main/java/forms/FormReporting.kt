/*
 * A static factory that passes the environment, form info, pager info, parent form id and kind
 * straight into a reporting context value.
 */
package forms

import media.MediaId

data class FormReportingContext(val environment: Any?, val formInfo: MediaId?, val pagerInfo: Any?, val parentFormId: String, val kind: Int)

object FormReporting {
    @JvmStatic
    fun context(environment: Any?, formInfo: MediaId?, pagerInfo: Any?, parentFormId: String, kind: Int) =
        FormReportingContext(environment, formInfo, pagerInfo, parentFormId, kind)
}
