// Stand-in for an R8-merged schedule callback (kind 10: crash report send).
package com.ixsafen.android.sdk.capture.detector.face

import datatransport.ScheduleListener
import tasks.TaskSource

class ScheduleCallback(private val source: TaskSource, private val report: Any?, private val kind: Int) : ScheduleListener {
    override fun onSchedule(error: Exception?) {
        if (error != null) source.setException(error) else source.setResult(report)
    }
}
