/*
 * Routes values from the module's flows to the fragment that owns them. The `kind` field picks the
 * branch. Kind 0 comes from `ResultSubmitter` and handles module results. Kind 1 comes from
 * `TabOpener` and handles new-tab URLs. Any other kind reacts to `BackgroundScreen` states on the
 * external link fragment. Every branch casts `receiver` and `value` to the types that branch
 * expects, so a mismatched pairing throws `ClassCastException`.
 */
package app.belmetra

import app.externallink.BackgroundScreen
import app.externallink.ExternalLinkScreens
import app.externallink.JsCodeHolder
import app.externallink.LazyViewModelProvider
import app.sync.ConditionalLambda
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import ktx.bundleOf
import model.FailedEvent
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import java.net.MalformedURLException
import java.net.URL

class FragmentCallbacks(
    arity: Int,
    receiver: Any?,
    superType: Class<*>,
    name: String,
    signature: String,
    subtypeInfo: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, superType, name, signature, subtypeInfo),
    Function2<Any?, Any?, Any?> {

    /**
     * The continuation argument is never read, and every branch returns `Unit` so the collector
     * can keep going.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> {
                val event = value as BelmeTraModuleResult?
                val belmeTraModuleFragment = receiver as BelmeTraModuleFragment
                // Failed events never reach the parent fragment manager; they only trigger `h()`.
                if (event is FailedEvent) {
                    belmeTraModuleFragment.h()
                } else {
                    val string = belmeTraModuleFragment.requireArguments().getString("web_view_request_key")
                    // When the arguments hold no request key, the result is still posted, under an
                    // empty key.
                    val requestKey = string ?: ""
                    belmeTraModuleFragment.parentFragmentManager
                        .setFragmentResult(requestKey, bundleOf(Pair("web_view_result_key", event)))
                }
            }

            1 -> {
                val url = value as String
                val belmeTraModuleFragment = receiver as BelmeTraModuleFragment
                try {
                    // The pending link is cleared before the URL is parsed, so it is cleared even
                    // when parsing then throws.
                    belmeTraModuleFragment.g().externalLink.value = null
                    // A link that does not parse is logged and not shown.
                    URL(url)
                    val linkFragment = BelmeTraModuleExternalLinkFragment()
                    linkFragment.arguments = bundleOf(Pair("url", url))
                    linkFragment.show(belmeTraModuleFragment.requireActivity().supportFragmentManager, "")
                } catch (e: MalformedURLException) {
                    Timber.Forest.e(org.spongycastle.math.ec.a_2.h("CaptureSDK wrong external link: ", url))
                }
            }

            else -> {
                val backgroundScreen = value as BackgroundScreen?
                val belmeTraModuleExternalLinkFragment = receiver as BelmeTraModuleExternalLinkFragment
                // `null` and any unlisted screen fall to the empty branch. The singletons are
                // matched by equality, and `JsCodeHolder` by type.
                when (backgroundScreen) {
                    ExternalLinkScreens.dismissed -> belmeTraModuleExternalLinkFragment.dismiss()
                    // The loading state passes `true` to `h`, while the script and failure
                    // branches both go through `g`, with `true` and `false` respectively.
                    ExternalLinkScreens.loading -> belmeTraModuleExternalLinkFragment.h(true)
                    is JsCodeHolder -> belmeTraModuleExternalLinkFragment.g(
                        true,
                        ConditionalLambda(belmeTraModuleExternalLinkFragment, backgroundScreen, 1)
                    )
                    ExternalLinkScreens.failed -> belmeTraModuleExternalLinkFragment.g(
                        false,
                        LazyViewModelProvider(belmeTraModuleExternalLinkFragment, 1)
                    )
                    else -> {}
                }
            }
        }
        return Unit
    }
}
