// Stand-in for the capture SDK's React Native library: starts a verification.
package com.ixsafen.reactnative.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import app.workflow.WorkflowConfigImpl
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ViewManager
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.workflow.internal.ui.WorkflowHostActivity

class IxsafenSdkPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(IxsafenSdkModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

class IxsafenSdkModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "IxsafenSdk"

    // Opens the workflow run of config (sdkToken, workflowRunId, theme optional); the promise resolves to
    // "completed" or is rejected with the workflow error's type and message.
    fun start(config: ReadableMap, promise: Promise) {
        val workflowConfig = WorkflowConfigImpl(
            config.getString("sdkToken")!!, config.getString("workflowRunId")!!, null, null, null, false, false, null,
            if (config.hasKey("theme")) IxsafenTheme.valueOf(config.getString("theme")!!) else IxsafenTheme.AUTOMATIC,
        )
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == Activity.RESULT_OK) promise.resolve("completed")
                else promise.reject(resultData!!.getString("code"), resultData.getString("message"))
            }
        }
        val context = reactApplicationContext
        context.startActivity(
            Intent(context, WorkflowHostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(WorkflowHostActivity.EXTRA_CONFIG, workflowConfig).putExtra(WorkflowHostActivity.EXTRA_RECEIVER, receiver),
        )
    }
}
