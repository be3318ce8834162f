/*
 * Runs a JavaScript bootstrap in the fragment's WebView each time the emitted evaluation state is
 * SHOULD_EVALUATE, and does nothing for any other state. The script first maps every bridge
 * context method to a function that forwards its JSON-stringified response to
 * window.callbackHandler. It then sets bootstrapComplete to start the SDK with the module's start
 * parameters. Last, it calls bootstrap with a serialized payload holding the auth token and the
 * module config, with a theme entry merged in. create stores the emitted value in state, and
 * invoke builds a fresh instance per value and runs it once.
 */
package app.belmetra

import Bh.g_2

import Eh.j_2

import Fh.l_2

import Jf.A_2
import Jf.B_2
import Jf.p_2

import Nf.a_2

import Z6.I5_2
import Z6.r0_2
import Z6.y0_2

import android.os.Build
import android.os.Parcelable
import android.webkit.WebView

import bridge.AuthToken
import bridge.BootstrapConfig
import bridge.BootstrapPayload
import bridge.BridgeContextMethod
import bridge.CaptureSdkModule
import bridge.DefaultEncoder
import bridge.EncodingOptions
import model.EvaluationState
import bridge.ThemeConfig

import com.ixsafen.api.client.ApiJson
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal class BootstrapScriptInjector(
    private val fragment: BelmeTraModuleFragment,
    completion: Continuation<*>?
) : Of.i(2, completion), Function2<EvaluationState, Continuation<Unit>?, Any?> {
    /**
     * Holds the value passed to create; invokeSuspend casts it to EvaluationState, so it must be
     * set before invokeSuspend runs.
     */
    private var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val injector = BootstrapScriptInjector(fragment, completion)
        injector.state = value
        return injector
    }

    /**
     * Each call goes through create, so every emitted value lives in its own instance's state
     * instead of being shared across emissions.
     */
    override fun invoke(value: EvaluationState, completion: Continuation<Unit>?): Any {
        val injector = create(value, completion)
        val result = Unit
        return (injector as BootstrapScriptInjector).invokeSuspend(result)
    }

    override fun invokeSuspend(result: Any?): Any {
        val suspended = a_2.COROUTINE_SUSPENDED
        I5_2.b(result)
        // Any state other than SHOULD_EVALUATE ends the step without touching the WebView, so
        // repeated emissions of other states are no-ops.
        if ((state as EvaluationState) != EvaluationState.SHOULD_EVALUATE) {
            return Unit
        }

        val moduleFragment = fragment
        val args = moduleFragment.requireArguments()
        val darkMode = args.getBoolean("is_dark_mode_key")

        val viewModel = moduleFragment.g()
        // Only API 33 and later use the typed getParcelable overload; older releases use the
        // untyped one plus a safe cast, so a value of the wrong type becomes null and fails with
        // the same IllegalArgumentException as a missing argument.
        val moduleInfo = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("module_info", CaptureSdkModule::class.java)
        } else {
            args.getParcelable<Parcelable>("module_info") as? CaptureSdkModule
        } ?: throw IllegalArgumentException("Required value was null.")

        val theme = if (darkMode) "dark" else "light"

        val token = viewModel.tokenProvider.getToken().value

        val builder = StringBuilder()
        // Emits one assignment per enum constant; a method whose functionName is x yields
        // window.bridge.context.x forwarding to window.callbackHandler.x, and all of these come
        // before the bootstrap call appended below in the same script.
        for (method in BridgeContextMethod.values()) {
            val script = mh.i.b(
                "\n                window.bridge.context." +
                    method.functionName() +
                    " = (response) => {\n                    window.callbackHandler." +
                    method.functionName() +
                    "(JSON.stringify(response));\n                };\n        "
            )
            builder.append(script).append('\n')
        }

        val authToken = AuthToken(token)

        val jsonFactory = ApiJson.json
        val themeConfig = ThemeConfig(theme)
        val moduleData = moduleInfo.configJson
        val elementSerializer = j_2.a
        // configJson is parsed into a JsonElement, turned into an object, and its entries are
        // copied into an insertion-ordered map so the key order of the module config is kept.
        val map = jsonFactory.b(moduleData, elementSerializer) as JsonElement
        val jsonObj = y0_2.f(map)
        val entries = jsonObj.a.entries
        val initialCapacity = B_2.a(p_2.n(entries, 10))
        // The computed initial capacity is raised to 16 whenever it comes out smaller.
        val capacity = if (initialCapacity < 16) 16 else initialCapacity
        val destinationMap = LinkedHashMap<String, JsonElement>(capacity)
        for (entry in entries) {
            destinationMap[entry.key] = entry.value
        }
        val serializer = r0_2.c(jsonFactory.b, typeOf<ThemeConfig>())
        val output = Ref.ObjectRef<JsonElement?>()
        // Encodes the ThemeConfig into a JsonElement captured through output; if nothing is
        // written the element stays null and the exception below is thrown.
        l_2(jsonFactory, g_2(output, 6), 1).l(serializer, themeConfig)
        val element = output.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
        // The module's own configuration plus the encoded theme.
        val finalMap = A_2.h(destinationMap, B_2.b(Pair("theme", element)))
        val jsonObject = JsonObject(finalMap)

        val config = BootstrapConfig(authToken, jsonObject)
        val encoder = DefaultEncoder()
        val payload = BootstrapPayload(config, EncodingOptions(encoder))

        val payloadSerializer = r0_2.c(jsonFactory.b, typeOf<BootstrapPayload>())
        // The whole payload is encoded to a string that is spliced verbatim into the script as the
        // argument to bootstrap.
        val encoded = jsonFactory.c(payloadSerializer, payload)

        // bootstrapComplete is assigned before bootstrap is called, so it already exists if the
        // SDK invokes it; startParams is inserted as raw script text, not quoted.
        val script = mh.i.b(
            "\n            window.bridge.context.bootstrapComplete = () => window.bridge.sdk.start(" +
                moduleInfo.startParams +
                ");\n            window.bridge.sdk.bootstrap(" +
                encoded +
                ");\n            "
        )
        builder.append(script)
        val fullScript = builder.toString()

        val binding = moduleFragment.binding
        // A missing binding is reported as an uninitialized lateinit property rather than a null
        // pointer.
        if (binding == null) {
            throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        }
        // The secondary view must be a WebView; any other type fails here with ClassCastException.
        val webView = binding.secondary as WebView
        webView.evaluateJavascript(fullScript, com.facebook.react.modules.network.a_2(moduleFragment, 1))

        return Unit
    }
}
