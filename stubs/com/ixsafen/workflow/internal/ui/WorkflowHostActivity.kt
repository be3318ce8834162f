// Stand-in for the workflow SDK's host activity: shows the fragment, returns its result.
package com.ixsafen.workflow.internal.ui

import android.os.Bundle
import android.os.ResultReceiver
import androidx.fragment.app.FragmentActivity
import app.workflow.events.ErrorState
import com.ixsafen.workflow.WorkflowConfig

class WorkflowHostActivity : FragmentActivity() {
    lateinit var fragment: WorkflowFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getParcelableExtra<WorkflowConfig>(EXTRA_CONFIG)!!
        val receiver = intent.getParcelableExtra<ResultReceiver>(EXTRA_RECEIVER)
        fragment = config.createFragment() as WorkflowFragment
        supportFragmentManager.add(fragment, "workflow")
        setContentView(fragment.onCreateView(layoutInflater, null, savedInstanceState))
        fragment.start(config) { result ->
            // A completed workflow is RESULT_OK; an error comes back with its type and message.
            val error = (result as? ErrorState)?.exception
            receiver?.send(
                if (error == null) RESULT_OK else RESULT_CANCELED,
                error?.let { Bundle().apply { putString("code", it.javaClass.simpleName); putString("message", it.message) } },
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        fragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        fragment.onPause()
    }

    companion object {
        const val EXTRA_CONFIG = "workflow_config"
        const val EXTRA_RECEIVER = "workflow_result_receiver"
    }
}
