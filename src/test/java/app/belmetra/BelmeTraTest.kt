/*
 * Drives BelmeTraModuleFragment inside a Robolectric FragmentActivity. The view model's flows
 * decide when the bootstrap script is evaluated in the secondary web view, where results are
 * posted as fragment results, and when the external link sheet opens. Collection happens while the
 * view lifecycle is started, so tests move it to ON_START and idle the main looper before
 * emitting. The external link sheet and the fragment's providers are also checked on their own.
 */
package app.belmetra

import android.os.*
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.belmetra.BootstrapScriptInjector
import app.belmetra.FragmentProviders
import app.externallink.ExternalLinkScreens
import app.externallink.PdfSuccess
import components.SdkComponentWrapper
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import com.ixsafen.hosted.web.module.externallink.ExternalLinkBinding
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import model.FailedEvent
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BelmeTraTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Adds the fragment with the given arguments; with withView false no view is created, so its
     * binding stays unset.
     */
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
        // The token set on the SDK config here is expected inside the script.
        SdkController.getInstance().getSdkComponent(activity).config = IxsafenConfig("tok-1")
        val fragment = fragment(args(CaptureSdkModule("{\"region\":\"eu\"}", "{\"step\":1}")))
        val web = shadowOf(fragment.binding!!.secondary)
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        // Being started is not enough: nothing is evaluated until the evaluation state is
        // SHOULD_EVALUATE.
        assertNull(web.lastEvaluatedJavascript)
        fragment.g().evaluationState.value = EvaluationState.SHOULD_EVALUATE
        shadowOf(Looper.getMainLooper()).idle()
        val script = web.lastEvaluatedJavascript
        assertTrue(script.contains("window.bridge.context.submitResult = (response) =>"))
        assertTrue(script.contains("window.bridge.sdk.start({\"step\":1})"))
        assertTrue(script.contains("\"token\":\"tok-1\""))
        // The dark mode flag adds a dark theme object to the module's config JSON.
        assertTrue(script.contains("{\"region\":\"eu\",\"theme\":{\"theme\":\"dark\"}}"))
        // The completion callback must be defined before the bootstrap call runs.
        assertTrue(script.indexOf("bootstrapComplete") < script.indexOf("sdk.bootstrap("))
    }

    @Test fun bootstrapBadInputs() {
        val module = CaptureSdkModule("{}", "{}")
        val ready = fragment(args(module))
        // A state other than SHOULD_EVALUATE returns Unit and touches no web view.
        assertEquals(Unit, BootstrapScriptInjector(ready, null).invoke(EvaluationState.NOT_EVALUATED, null))
        assertNull(shadowOf(ready.binding!!.secondary).lastEvaluatedJavascript)
        // Missing module_info fails the argument check, and a fragment without a view fails on its
        // unset binding.
        val noModule = runCatching { BootstrapScriptInjector(fragment(args(null)), null).invoke(EvaluationState.SHOULD_EVALUATE, null) }
        assertTrue(noModule.exceptionOrNull() is IllegalArgumentException)
        val noView = runCatching { BootstrapScriptInjector(fragment(args(module), false), null).invoke(EvaluationState.SHOULD_EVALUATE, null) }
        assertTrue(noView.exceptionOrNull() is UninitializedPropertyAccessException)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(args: Bundle) = fragment(args).also { it.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); idle() }

    @Test fun resultsAreSubmittedUnderTheRequestKeyWhileStarted() {
        val got = mutableListOf<Pair<String, Any?>>()
        val manager = activity.supportFragmentManager
        // Listeners on both the request key and the empty key show which key each result is posted
        // under.
        for (key in listOf("req", "")) manager.setFragmentResultListener(key, null) { k, b -> got.add(k to b.getSerializable("web_view_result_key")) }
        val fragment = started(Bundle().apply { putString("web_view_request_key", "req") })
        val first = object : BelmeTraModuleResult() {}
        val second = object : BelmeTraModuleResult() {}
        // Results are posted in emission order, each under web_view_result_key.
        fragment.g().results.tryEmit(first)
        fragment.g().results.tryEmit(second)
        idle()
        assertEquals(listOf("req" to first, "req" to second), got)
        // A failed result is not posted: the module shows its failure.
        fragment.g().results.tryEmit(FailedEvent("boom"))
        idle()
        assertTrue(fragment.failed)
        assertEquals(2, got.size)
        // Stopped: nothing is collected.
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        fragment.g().results.tryEmit(first)
        idle()
        assertEquals(2, got.size)
        // Bad input: no request key, posted under "".
        val noKey = started(Bundle())
        noKey.g().results.tryEmit(second)
        idle()
        assertEquals("" to second, got.last())
    }

    @Test fun newTabsOpenTheExternalLinkSheet() {
        val fragment = started(Bundle())
        val manager = activity.supportFragmentManager
        for (url in listOf("http://localhost:9/a", "http://localhost:9/b")) {
            // A shown external link is cleared as each new tab opens a sheet, tagged with the
            // empty string, that carries the url.
            fragment.g().externalLink.value = "shown"
            fragment.g().newTabs.tryEmit(url)
            idle()
            assertNull(fragment.g().externalLink.value)
            val sheet = manager.findFragmentByTag("") as BelmeTraModuleExternalLinkFragment
            assertEquals(url, sheet.requireArguments().getString("url"))
        }
        // Bad input: a link that does not parse is logged and no sheet opens.
        val before = manager.findFragmentByTag("")
        fragment.g().newTabs.tryEmit("no link")
        idle()
        assertSame(before, manager.findFragmentByTag(""))
        assertTrue(ShadowLog.getLogs().any { it.msg == "CaptureSDK wrong external link: no link" })
    }

    @Test fun externalLinkScreensDriveTheSheet() {
        val sheet = BelmeTraModuleExternalLinkFragment()
        activity.supportFragmentManager.add(sheet, "sheet")
        sheet.binding = ExternalLinkBinding.inflate(LayoutInflater.from(activity))
        // Each screen sets the sheet's state: loading, a PDF page evaluated in its web view, or
        // failure with a retry action.
        sheet.handleResult(ExternalLinkScreens.loading)
        assertTrue(sheet.loading)
        sheet.handleResult(PdfSuccess("showDocument()"))
        assertEquals(true, sheet.pageShown)
        assertEquals("showDocument()", shadowOf(sheet.binding.webView).lastEvaluatedJavascript)
        sheet.handleResult(ExternalLinkScreens.failed)
        assertEquals(false, sheet.pageShown)
        // Running the retry action leaves the sheet no longer loading.
        sheet.retry!!.invoke()
        assertFalse(sheet.loading)
        // Bad input: no screen changes nothing.
        sheet.handleResult(null)
        assertEquals(false, sheet.pageShown)
        assertFalse(sheet.isDismissed)
        // Only the dismissed screen closes the sheet.
        sheet.handleResult(ExternalLinkScreens.dismissed)
        assertTrue(sheet.isDismissed)
    }

    @Test fun providersGiveComponentViewModelAndDueBootstrap() {
        val fragment = fragment(Bundle())
        // The component wrapper holds the same SDK component that the controller keeps for this
        // activity.
        val component = fragment.n.value as SdkComponentWrapper
        assertSame(SdkController.getInstance().getSdkComponent(activity), component.sdkComponent)
        // The view model sits under the default key, so every default lookup gets the same one.
        assertSame(fragment.g(), FragmentProviders(fragment, 2).invoke())
        assertSame(fragment.g(), fragment.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:belmetra.BelmeTraModuleViewModel"))
        val primary = fragment.binding!!.primary
        // A finished page load in the primary web view makes the bootstrap due.
        shadowOf(primary).webViewClient.onPageFinished(primary, "page")
        assertEquals(EvaluationState.SHOULD_EVALUATE, fragment.g().evaluationState.value)
        // A later state is never reset.
        fragment.g().evaluationState.value = EvaluationState.EVALUATED
        shadowOf(primary).webViewClient.onPageFinished(primary, "page")
        assertEquals(EvaluationState.EVALUATED, fragment.g().evaluationState.value)
    }
}
