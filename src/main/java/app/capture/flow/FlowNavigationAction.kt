package app.capture.flow

import app.permissions.MotionCaptureRoute
import io.reactivex.rxjava3.functions.Action

// kind 0 leaves the liveness screen; any other kind opens the liveness capture screen.
class FlowNavigationAction(val helper: FaceLivenessFlowHelper, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> helper.navigator.exitCurrentScreen()
            else -> helper.navigator.navigateTo(MotionCaptureRoute(null))
        }
    }
}
