/*
 * Checks that WorkflowConfigImpl survives parceling, that WorkflowFragment navigates and reports
 * results, and that WorkflowViewModel starts and clears correctly. Configs are written to a Parcel
 * and read back through CREATOR, and hand-built parcels check rejection of bad input. The fragment
 * is attached to a Robolectric activity, so started activities and the stored result can be read
 * back. WorkflowResultHandler selector 2 finishes the flow and selector 1 hides the back button.
 */
package app.permissions

import android.os.Parcel
import app.permissions.DefaultViewState
import app.permissions.WorkflowViewModel
import app.workflow.WorkflowConfigImpl
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import datasource.WorkflowTaskDataSource
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.IxsafenWorkflow
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WorkflowConfigTest {
    /**
     * The read position must be reset to 0 after writing, or createFromParcel would start at the
     * end of the data.
     */
    private fun roundTrip(config: WorkflowConfigImpl): WorkflowConfigImpl {
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return WorkflowConfigImpl.CREATOR.createFromParcel(parcel)
    }

    @Test fun configTravelsThroughAParcel() {
        for (config in listOf(
            WorkflowConfigImpl("token", "run", Locale.FRANCE, null, null, true, false, null, IxsafenTheme.DARK),
            WorkflowConfigImpl("t2", "r2", null, null, null, false, true, null, IxsafenTheme.AUTOMATIC),
        )) {
            // Equality after the round trip covers both a set locale and a null locale, and both
            // themes.
            assertEquals(config, roundTrip(config))
            assertTrue(config.createFragment() is WorkflowFragment)
        }
        // newArray returns an array of the requested size filled with nulls.
        assertEquals(listOf(null, null), WorkflowConfigImpl.newArray(2).toList())

        // Writes the fields in the order CREATOR reads them, but ends with an unknown theme name.
        // Everything else reads, and the theme fails with IllegalArgumentException.
        val broken = Parcel.obtain()
        listOf("token", "run").forEach { broken.writeString(it) }
        broken.writeSerializable(null)
        repeat(2) { broken.writeParcelable(null, 0) }
        repeat(2) { broken.writeInt(1) }
        broken.writeParcelable(null, 0)
        broken.writeString("PURPLE")
        broken.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { WorkflowConfigImpl.CREATOR.createFromParcel(broken) }
        val empty = Parcel.obtain()
        // An empty parcel fails with NullPointerException at the first required value.
        assertThrows(NullPointerException::class.java) { WorkflowConfigImpl.CREATOR.createFromParcel(empty) }
    }

    @Test fun workflowFragmentNavigatesAndFinishes() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = WorkflowFragment().apply { onAttach(activity) }
        val navigator = fragment.navigator.value as workflownavigation.WorkflowNavigator
        // Navigating to HiddenScreen hides the back button and dispatches a backstack snapshot
        // request listing that screen.
        navigator.navigateTo(app.permissions.HiddenScreen)
        assertFalse(fragment.backVisible)
        assertEquals(app.capture.events.BackstackSnapshotRequest(listOf(app.permissions.HiddenScreen)), fragment.g().dispatched.last())
        val finish = app.permissions.WorkflowResultHandler(fragment, 2)
        finish(app.workflow.events.ErrorState(IxsafenWorkflow.WorkflowException.WorkflowCaptureCancelledException("x")))
        // A capture-cancelled error finishes with code 0 and the USER_LEFT_ACTIVITY exit code.
        assertEquals(0 to ("ixsafen_exit_code" to ExitCode.USER_LEFT_ACTIVITY), fragment.result)
        // Both inputs start an activity for a result rather than setting a result, and they show
        // the back button again.
        finish(workflowresult.DismissState.FACE)
        finish(workflowresult.CaptureRequest2(DocSide.BACK, null, null, null, null))
        assertTrue(fragment.backVisible)
        val started = List(2) { shadowOf(activity).nextStartedActivityForResult.intent }
        // The two intents carry the capture types document and face. The back-side request sets
        // is_front to false.
        assertEquals(listOf("document", "face"), started.map { it.getStringExtra("capture_type") })
        assertFalse(started[0].getBooleanExtra("is_front", true))
        // Selector 1 hides the back button; the argument value plays no part in the check.
        app.permissions.WorkflowResultHandler(fragment, 1)(1.9)
        assertFalse(fragment.backVisible)
        fragment.result = null
        listOf(workflowresult.DismissState.NONE, workflowresult.ExitResult(workflowresult.ExitReason.EXIT_USER),
            app.workflow.events.ErrorState(IxsafenWorkflow.WorkflowException.WorkflowCaptureCancelledException("x"))).forEach(finish)
        assertNull(fragment.result)
        val failure = RuntimeException()
        val results = listOf(workflowresult.WorkflowCancelledResult, app.workflow.events.ErrorState(failure),
            workflowresult.ExitResult(workflowresult.ExitReason.EXIT_NFC_REQUIRED_FLOW)).map { finish(it); fragment.result }
        // Workflow cancelled gives −1 with no extra, an error gives −2 with the same exception,
        // and the NFC exit gives 0 with REQUIRED_NFC_FLOW_NOT_COMPLETED.
        assertEquals(listOf(-1 to null, -2 to ("ixsafen_exception_result" to failure), 0 to ("ixsafen_exit_code" to ExitCode.REQUIRED_NFC_FLOW_NOT_COMPLETED)), results)
        // Reading r on a fragment that was never attached throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { WorkflowFragment().r.value }
    }

    @Test fun viewModelStartsDefaultAndReleasesSubscriptions() {
        val model = WorkflowViewModel(WorkflowTaskDataSource(), object : com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig {},
            object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {})
        // A new model exposes DefaultViewState before any task arrives.
        assertSame(DefaultViewState, model.stateView.value)
        val subscription = Disposable.empty()
        model.disposables.add(subscription)
        // clear disposes every subscription added to disposables, and the composite itself.
        model.clear()
        assertTrue(subscription.isDisposed)
        assertTrue(model.disposables.isDisposed)
    }
}
