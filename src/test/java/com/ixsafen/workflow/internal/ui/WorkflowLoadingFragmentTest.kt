/*
 * Checks the loading fragment's dependency wiring and its view-binding failure under Robolectric.
 * Two fragments attached to the same application after the component holder is cleared must expose
 * the same sdkDependency. Inflating with a factory that swaps the watermark view for an id-less
 * View must throw a NullPointerException naming the missing id.
 */
package com.ixsafen.workflow.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import di.WorkflowLoadingComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkflowLoadingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun fragmentsShareOneComponentAndNameAMissingView() {
        // Cleared first so the shared component is built by these two attaches and not carried
        // over from an earlier test in the same process.
        WorkflowLoadingComponentHolder.component = null
        val fragment = WorkflowLoadingFragment().apply { onAttach(app) }
        assertSame(fragment.sdkDependency, WorkflowLoadingFragment().apply { onAttach(app) }.sdkDependency)
        // A watermark built without its id leaves the layout without the required view.
        val inflater = LayoutInflater.from(app).cloneInContext(app)
        // Returning null for every other name lets the inflater create those views itself.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet) =
                if (name.endsWith("WatermarkView")) View(ctx) else null
            override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet) = null
        }
        val error = assertThrows(NullPointerException::class.java) { fragment.onCreateView(inflater, null, null) }
        assertEquals("Missing required view with ID: ${app.packageName}:id/watermark", error.message)
    }
}
