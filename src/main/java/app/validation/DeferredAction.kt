/*
 * Packs many unrelated zero-argument actions into one Lambda subclass. invoke switches on kind and
 * casts target to the type that case expects. Each case either returns a value or performs a side
 * effect and returns Unit. A target of the wrong type makes the cast throw ClassCastException. The
 * secondary constructors fix kind at 27 and 10, and any kind outside 0 to 28 falls through to the
 * final message-building case.
 */
package app.validation

import Bc.n_2
import Dh.P_2
import Ea.O_2
import Ea.z_2
import H0.o_2
import Jc.t_2
import Kc.C0_2
import U0.C
import U0.S_2
import U0.q_2
import U0.s_2
import V0.s0_2
import V0.y
import Z6.U4_2
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelStoreOwner
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.android.layout.widget.CheckableView
import java.io.File
import java.math.BigInteger
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument actions sharing one class; [kind] selects what [invoke] does with [target].
 */
internal class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 27 only casts target to s0_2, which this constructor's parameter type already
     * guarantees; the y argument is discarded.
     */
    constructor(node: s0_2, ignored: y) : this(node, 27)

    /**
     * Kind 10 runs the wrapped function later and expects it to return a List.
     */
    constructor(function: () -> Any?) : this(function, 10)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Encodes the version as major * 2^64 + minor * 2^32 + patch, so 1.2.3 gives
                // 18446744073709551616 + 8589934592 + 3; with non-negative parts, comparing the
                // results orders the versions.
                val version = target as SemanticVersion
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            1 -> {
                val context = (target as n_2).f
                // The null check and the creation both happen while holding Bc.y.g, so concurrent
                // callers share the one instance in Bc.y.f instead of each building their own.
                synchronized(Bc.y.g) {
                    if (Bc.y.f == null) {
                        Bc.y.f = Bc.y(context)
                    }
                    Bc.y.f!!
                }
            }
            // Mode 0 is Context.MODE_PRIVATE.
            2 -> (target as Bc.y).a.getSharedPreferences("com.urbanairship.android.framework.proxy", 0)
            3 -> "Failed to set cache behavior group! " + (target as File)
            4 -> {
                val source = target as Bh.h
                P_2.e(source, source.k)
            }
            5 -> (target as z_2).invoke() as ViewModelStoreOwner
            6 -> (target as O_2).F.a
            7 -> target as t_2
            8 -> target as Fc.a_2
            9 -> "Start top: " + (target as com.urbanairship.iam.view.a_2).a
            // Only SSLPeerUnverifiedException becomes an empty list; any other exception from the
            // function propagates, and a non-List result fails the cast.
            10 -> try {
                (target as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            11 -> {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and requireNotNull throws IllegalArgumentException when
                // "key_descriptor" yields null.
                val descriptor = (target as RetryWorkflowFragment).requireArguments()
                    .getParcelable<ui.click.RetryWorkflowViewDescriptor>("key_descriptor")
                requireNotNull(descriptor) {
                    "RetryWorkflowFragment can't work without a " + ui.click.RetryWorkflowViewDescriptor::class.simpleName
                }
            }
            12 -> (target as Array<*>).iterator()
            13 -> (target as Iterable<*>).iterator()
            14 -> "handleGesture: " + (target as Ic.h)
            15 -> "${((target as C0_2).q as List<*>).size} gestures defined."
            16 -> {
                // e!! throws if e is null, and any null or non-X509 entry makes the cast inside
                // map throw.
                val handshake = (target as Lh.m_2).e!!
                (handshake.a() as Iterable<Certificate?>).map { it as X509Certificate }
            }
            // Only the input's size is used; the new array holds only nulls.
            17 -> arrayOfNulls<N2.c_2>((target as Array<rh.h>).size)
            // Kinds 18 to 20 detach a listener by passing null and return Unit.
            18 -> {
                (target as CheckableView).setCheckedChangeListener(null)
                Unit
            }
            19 -> {
                (target as View).setOnClickListener(null)
                Unit
            }
            20 -> {
                (target as ScoreView).setScoreSelectedListener(null)
                Unit
            }
            21 -> "can't find device property " + (target as Tc.f_2).b.a()
            22 -> {
                val delegate = (target as s_2).w
                delegate.q.u = true
                val lookahead = delegate.r
                if (lookahead != null) {
                    lookahead.r = true
                }
                Unit
            }
            23 -> {
                val measurePass = target as U0.A_2
                val layoutDelegate = measurePass.E
                layoutDelegate.j = 0
                val children = layoutDelegate.a.p()
                val childCount = children.c
                // Each loop checks its count first because the do-while body reads content[0]
                // unconditionally and would fail on an empty child list.
                if (childCount > 0) {
                    val content = children.a
                    var i = 0
                    do {
                        val child = (content[i] as s_2).w.q
                        // The current h_3 is saved into g before h_3 is set to Int.MAX_VALUE; the
                        // later loop compares that saved g with m() to find children whose value
                        // changed.
                        child.g = child.h_3
                        child.h_3 = Int.MAX_VALUE
                        child.r = false
                        if (child.k == q_2.InLayoutBlock) {
                            child.k = q_2.NotUsed
                        }
                    } while (++i < childCount)
                }
                val delegate = measurePass.E
                val owners = delegate.a.p()
                val ownerCount = owners.c
                if (ownerCount > 0) {
                    val content = owners.a
                    var i = 0
                    do {
                        (content[i] as s_2).w.q.s
                    } while (++i < ownerCount)
                }
                measurePass.m().K().n()
                val node = delegate.a
                val placed = node.p()
                val placedCount = placed.c
                if (placedCount > 0) {
                    val content = placed.a
                    var i = 0
                    do {
                        val child = content[i] as s_2
                        // For each child whose saved g differs from m(), the node's B() and r()
                        // run, and D() also runs when m() is still Int.MAX_VALUE.
                        if (child.w.q.g != child.m()) {
                            node.B()
                            node.r()
                            if (child.m() == Int.MAX_VALUE) {
                                child.w.q.D()
                            }
                        }
                    } while (++i < placedCount)
                }
                val lines = node.p()
                val lineCount = lines.c
                if (lineCount > 0) {
                    val content = lines.a
                    var i = 0
                    do {
                        val alignment = (content[i] as s_2).w.q.s
                        alignment.c = false
                    } while (++i < lineCount)
                }
                Unit
            }
            24 -> {
                val delegate = target as C
                delegate.a().p(delegate.s)
                Unit
            }
            25 -> {
                (target as S_2).m?.j0()
                Unit
            }
            26 -> {
                val scope = S_2.C
                (target as (H0.t_2) -> Any?).invoke(scope)
                val size = scope.g
                val left = G0.c_2.b(0L)
                val top = G0.c_2.c(0L)
                val offsetX = G0.c_2.b(0L)
                val right = U4_2.b(size) + offsetX
                val offsetY = G0.c_2.c(0L)
                // The near edges come from 0L, and the far edges add U4_2.b and U4_2.a of scope.g
                // to those offsets before the rectangle is wrapped and stored in scope.j.
                val bottom = U4_2.a(size) + offsetY
                val bounds = G0.d_2(left, top, right, bottom)
                scope.j = o_2(bounds)
                Unit
            }
            27 -> {
                target as s0_2
                Unit
            }
            // Uses the platform's built-in single-line dropdown item layout for each entry.
            28 -> ArrayAdapter<Any>(target as ContextThemeWrapper, android.R.layout.simple_dropdown_item_1line)
            else -> "Cancelling schedules with type " + (target as Uc.n_2) + ")"
        }
}
