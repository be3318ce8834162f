/*
 * Drives the loading fragment inside a Robolectric FragmentActivity and checks how states set on
 * its view model's stateFlow show on the bound title and subtitle. It then checks that resuming
 * subscribes to the task source and pausing drops that subscription. The view lifecycle is started
 * by hand before any state is pushed, and the main looper is idled after each push so posted UI
 * work has run before the assertions.
 */
package com.ixsafen.workflow.internal.ui

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.permissions.DefaultViewState
import app.permissions.HiddenState
import app.permissions.WaitingMessage
import com.ixsafen.workflow.R
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.WorkflowTask

@RunWith(RobolectricTestRunner::class)
class WorkflowLoadingTest {
    /**
     * Robolectric queues main-looper work instead of running it, and idling runs everything posted
     * so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun loadingScreenShowsTheStatesOfItsTasks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WorkflowLoadingFragment()
        activity.supportFragmentManager.add(fragment, "loading")
        val model = fragment.viewModel.value
        // The model must live in the fragment's own ViewModelStore under the default provider key
        // for its class.
        assertSame(model, fragment.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:app.permissions.WorkflowViewModel"))
        fragment.onCreateView(LayoutInflater.from(activity), null, null)
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        idle()
        val title = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_1
        model.stateFlow.value = WaitingMessage(title, R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_1, null)
        idle()
        assertEquals(View.VISIBLE, fragment.binding.subtitle.visibility)
        assertEquals(activity.getString(title), fragment.binding.title.text.toString())
        model.stateFlow.value = HiddenState
        idle()
        assertEquals(View.INVISIBLE, fragment.binding.title.visibility)
        // While resumed, each new task's view state (waiting screens off: the default) is pushed.
        fragment.onResume()
        model.workflowTaskDataSource.subject.onNext(object : WorkflowTask {})
        val end = System.currentTimeMillis() + 5000
        // The state for the pushed task may be set away from the main thread, so the loop sleeps
        // and drains the looper until the default state shows or five seconds pass.
        while (model.stateFlow.value != DefaultViewState && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertEquals(DefaultViewState, model.stateFlow.value)
        // Resuming adds exactly one subscription, and pausing removes it again.
        assertEquals(1, model.disposables.size())
        fragment.onPause()
        assertEquals(0, model.disposables.size())
    }
}
