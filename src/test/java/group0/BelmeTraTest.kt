package group0

import android.os.*
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.belmetra.BootstrapScriptInjector
import bridge.CaptureSdkModule
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.common.di.IxsafenConfig
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import model.EvaluationState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelmeTraTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun fragment(args: Bundle, withView: Boolean = true) = BelmeTraModuleFragment().also {
        it.arguments = args
        activity.supportFragmentManager.add(it, "module")
        if (withView) it.onViewCreated(it.onCreateView(LayoutInflater.from(activity), null, null), null)
    }

    private fun args(module: CaptureSdkModule?) = Bundle().apply {
        putBoolean("is_dark_mode_key", true)
        if (module != null) putParcelable("module_info", module)
    }

    @Test fun bootstrapScriptRunsWhileStartedOnceDue() {
        SdkController.getInstance().getSdkComponent(activity).config = IxsafenConfig("tok-1")
        val fragment = fragment(args(CaptureSdkModule("{\"region\":\"eu\"}", "{\"step\":1}")))
        val web = shadowOf(fragment.binding!!.secondary)
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(web.lastEvaluatedJavascript)
        fragment.g().evaluationState.value = EvaluationState.SHOULD_EVALUATE
        shadowOf(Looper.getMainLooper()).idle()
        val script = web.lastEvaluatedJavascript
        assertTrue(script.contains("window.bridge.context.submitResult = (response) =>"))
        assertTrue(script.contains("window.bridge.sdk.start({\"step\":1})"))
        assertTrue(script.contains("\"token\":\"tok-1\""))
        assertTrue(script.contains("{\"region\":\"eu\",\"theme\":{\"theme\":\"dark\"}}"))
        assertTrue(script.indexOf("bootstrapComplete") < script.indexOf("sdk.bootstrap("))
    }

    @Test fun bootstrapBadInputs() {
        val module = CaptureSdkModule("{}", "{}")
        val ready = fragment(args(module))
        assertEquals(Unit, BootstrapScriptInjector(ready, null).invoke(EvaluationState.NOT_EVALUATED, null))
        assertNull(shadowOf(ready.binding!!.secondary).lastEvaluatedJavascript)
        val noModule = runCatching { BootstrapScriptInjector(fragment(args(null)), null).invoke(EvaluationState.SHOULD_EVALUATE, null) }
        assertTrue(noModule.exceptionOrNull() is IllegalArgumentException)
        val noView = runCatching { BootstrapScriptInjector(fragment(args(module), false), null).invoke(EvaluationState.SHOULD_EVALUATE, null) }
        assertTrue(noView.exceptionOrNull() is UninitializedPropertyAccessException)
    }
}
