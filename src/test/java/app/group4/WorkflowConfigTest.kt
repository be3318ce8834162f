package app.group4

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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WorkflowConfigTest {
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
            assertEquals(config, roundTrip(config))
            assertTrue(config.createFragment() is WorkflowFragment)
        }
        assertEquals(listOf(null, null), WorkflowConfigImpl.newArray(2).toList())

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
        assertThrows(NullPointerException::class.java) { WorkflowConfigImpl.CREATOR.createFromParcel(empty) }
    }

    @Test fun viewModelStartsDefaultAndReleasesSubscriptions() {
        val model = WorkflowViewModel(WorkflowTaskDataSource(), object : com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig {},
            object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {})
        assertSame(DefaultViewState, model.stateView.value)
        val subscription = Disposable.empty()
        model.disposables.add(subscription)
        model.clear()
        assertTrue(subscription.isDisposed)
        assertTrue(model.disposables.isDisposed)
    }
}
