/*
 * Provides shared one-argument callbacks, mostly error handlers that log a failure with a fixed
 * message. Each constant pairs arity 1 with a variant number, and invoke switches on that number.
 * Every variant except 12 casts its argument to Throwable and logs it through Timber at error
 * level. Variant 12 is instead a predicate on CaptureSubmitTask.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import tasks.VideoTask
import tasks.ImageTask
import tasks.CaptureSubmitTask
import kotlin.jvm.internal.Lambda

/** One-argument callbacks shared through the constants below; [variant] selects the behaviour. */
class FlowErrorLogger(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Logging variants return whatever Timber.e returns. An argument of the wrong type makes the
     * cast throw ClassCastException rather than being ignored.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> Timber.e(value as Throwable, "Failure during listening to toolbar state")
        1 -> Timber.e(value as Throwable, "Failure in listening for one off events")
        2 -> Timber.e(value as Throwable, "Error during subscribing to workflow state")
        3 -> Timber.e(value as Throwable, "Failed to listen for toolbar state")
        4 -> Timber.e(value as Throwable, "Error during handling document processor outcome")
        5 -> Timber.e(value as Throwable, "Error in listening for ErrorResult")
        6 -> Timber.e(value as Throwable, "Error in finishing flow")
        7 -> Timber.e(value as Throwable, "Error in listening for cancelled result")
        8 -> Timber.e(value as Throwable, "Failed to listen to Motion errors")
        9 -> Timber.e(value as Throwable, "Error happened during motion flow")
        10 -> Timber.e(value as Throwable, "Error during poa flow")
        11 -> Timber.e(value as Throwable, "Error during handling retry task outcome")
        12 -> {
            // Returns true only for VideoTask or ImageTask, so every other CaptureSubmitTask
            // subtype yields false; this branch's result is Boolean, unlike the others.
            val task = value as CaptureSubmitTask
            task is VideoTask || task is ImageTask
        }
        13 -> Timber.e(value as Throwable, "Error happened during handling face capturing processor outcome")
        14 -> Timber.e(value as Throwable, "Failed to end the flow")
        else -> Timber.e(value as Throwable, "Failed to listen to Webview errors")
    }

    /**
     * Each constant is created once when the class loads and is shared by all callers; variants 0
     * to 14 match explicit branches of invoke, and 15 falls to the else branch.
     */
    companion object {
        @JvmField val TOOLBAR_STATE_FAILURE = FlowErrorLogger(1, 0)
        @JvmField val ONE_OFF_EVENTS_FAILURE = FlowErrorLogger(1, 1)
        @JvmField val WORKFLOW_STATE_FAILURE = FlowErrorLogger(1, 2)
        @JvmField val TOOLBAR_LISTEN_FAILURE = FlowErrorLogger(1, 3)
        @JvmField val DOCUMENT_OUTCOME_FAILURE = FlowErrorLogger(1, 4)
        @JvmField val ERROR_RESULT_FAILURE = FlowErrorLogger(1, 5)
        @JvmField val FLOW_FINISH_FAILURE = FlowErrorLogger(1, 6)
        @JvmField val CANCELLED_RESULT_FAILURE = FlowErrorLogger(1, 7)
        @JvmField val MOTION_ERROR_FAILURE = FlowErrorLogger(1, 8)
        @JvmField val MOTION_FLOW_FAILURE = FlowErrorLogger(1, 9)
        @JvmField val POA_FLOW_FAILURE = FlowErrorLogger(1, 10)
        @JvmField val RETRY_OUTCOME_FAILURE = FlowErrorLogger(1, 11)
        /**
         * Unlike its neighbours, this constant is a predicate on CaptureSubmitTask, not an error
         * logger.
         */
        @JvmField val IS_CAPTURE_RESULT = FlowErrorLogger(1, 12)
        @JvmField val FACE_CAPTURE_FAILURE = FlowErrorLogger(1, 13)
        @JvmField val END_FLOW_FAILURE = FlowErrorLogger(1, 14)
        @JvmField val WEBVIEW_ERROR_FAILURE = FlowErrorLogger(1, 15)
    }
}
