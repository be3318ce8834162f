/*
 * A zero-argument function chosen by kind. Kind 0 calls first and prefixes the answer with second
 * plus " - " unless mh.o_2.m accepts it; any other kind runs second's JavaScript in the fragment's
 * web view.
 */
package app.sync

import android.webkit.WebView
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import kotlin.jvm.internal.Lambda
import app.externallink.JsCodeHolder

public final class ConditionalLambda(public final val first: Any?, public final val second: Any?, public final val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val answer: String = (this.first as Function0<*>).invoke() as String
                val prefix = this.second as String
                (if (mh.o_2.m(answer, prefix, false)) answer else prefix + " - " + answer)
            }
            else -> {
                val fragment = this.first as BelmeTraModuleExternalLinkFragment
                (fragment.binding.webView as WebView).evaluateJavascript((this.second as JsCodeHolder).jsCode, com.facebook.react.modules.network.a_2(fragment, 2))
                Unit
            }
        }
    }
}
