/*
 * Implements a single one-argument function whose behaviour is chosen by the integer id passed
 * alongside the usual function-reference metadata. invoke casts the stored receiver and the
 * incoming argument to the types that branch expects, then forwards to them. Some branches return
 * Unit: they push events into O_2's subjects, update a WorkflowFragment's action bar, launch
 * coroutines on Td.u_2's scope or dismiss a sign-in dialog. Others return a value: a lookup
 * result, a focus-move result, or an object built from a Kd.g_2 JSON value. The id and receiver
 * must match the argument type a branch casts to, or the cast throws.
 */
package app.permissions

import Ea.O_2
import Td.R0
import Td.b0_2
import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.AndroidComposeView
import c7.B3_2
import com.RNAppleAuthentication.webview.SignInWebViewDialogFragment
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import oh.c0_2

/**
 * Function reference that forwards its argument to one of several receiver
 * methods, selected by [id].
 */
class ReceiverDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so a receiver or argument of the wrong type for the id throws
     * ClassCastException. Any id not listed falls to the final branch.
     */
    override fun invoke(argument: Any?): Any? = when (id) {
        0 -> {
            (receiver as O_2).a(argument as Ga.G_2)
            Unit
        }
        1 -> {
            val state = (argument as Ga.m_2)
            val f = (receiver as WorkflowFragment)
            // requireActivity throws if the fragment is detached, and the cast fails unless the
            // host is an AppCompatActivity.
            val appCompat = (f.requireActivity() as AppCompatActivity)
            // Both action-bar calls are skipped when the activity has no support action bar, but
            // f.i still runs afterwards.
            appCompat.supportActionBar?.u(state.b)
            appCompat.supportActionBar?.r()
            f.i(state.a)
            Unit
        }
        2 -> {
            (receiver as BehaviorSubject<Any?>).onNext((argument as Ga.m_2))
            Unit
        }
        // Branches 3, 4 and 5 map each known subtype to one emission. Any other subtype throws
        // E.r_2(false), so a newly added subtype must get its own arm here.
        3 -> {
            val event = (argument as Ha.t_2)
            val vm = (receiver as O_2)
            // Ha.q_2.a goes to the subject returned by vm.g(). Every other accepted event goes to
            // vm.K.
            if (event == Ha.q_2.a) {
                vm.g().h(Ga.a_2.a)
            } else {
                val subject = vm.K
                if (event is Ha.s_2) {
                    // The five event fields are passed in the order d, a, e, c, b.
                    subject.h(Ga.k_2(event.d, event.a, event.e, event.c, event.b))
                } else {
                    if (event !is Ha.r_2) {
                        throw E.r_2(false)
                    }
                    subject.h(Ga.h(Ga.g_2.EXIT_NFC_REQUIRED_FLOW))
                }
            }
            Unit
        }
        4 -> {
            val failure = (argument as Ma.f_2)
            val vm = (receiver as O_2)
            val result = if (failure is Ma.c_2) {
                Ga.f_2(IxsafenWorkflow.WorkflowException.WorkflowInvalidSSLCertificateException(failure.a))
            } else if (failure == Ma.d_2.a) {
                Ga.f_2(IxsafenWorkflow.WorkflowException.WorkflowTokenExpiredException("token expired"))
            } else {
                if (failure !is Ma.e) {
                    throw E.r_2(false)
                }
                // A null exception message becomes an empty string through orEmpty, so the
                // exception always gets a non-null text.
                Ga.f_2(IxsafenWorkflow.WorkflowException.WorkflowUnknownCameraException(failure.a.message.orEmpty()))
            }
            vm.K.h(result)
            Unit
        }
        5 -> {
            val action = (argument as Ha.x_2)
            val vm = (receiver as O_2)
            // Ha.w_2.a goes to vm.g(). b and c go to vm.K as Ga.e.c and Ga.e.b respectively.
            if (action == Ha.w_2.a) {
                vm.g().h(Ga.a_2.a)
            } else {
                val subject = vm.K
                if (action == Ha.w_2.b) {
                    subject.h(Ga.e.c)
                } else {
                    if (action != Ha.w_2.c) {
                        throw E.r_2(false)
                    }
                    subject.h(Ga.e.b)
                }
            }
            Unit
        }
        6 -> {
            val error = (argument as Throwable)
            val vm = (receiver as O_2)
            // The error is logged first, then converted by vm.E.a and emitted on K wrapped in
            // Ga.f_2.
            Timber.Forest.e(error, "Failed to listen for orchestrationState")
            vm.K.h(Ga.f_2(vm.E.a(error)))
            Unit
        }
        // Returns a Boolean saying whether the adapter's g collection holds the given string.
        7 -> (receiver as Td.u_2).g.contains((argument as String))
        8 -> {
            val map = (argument as Map<*, *>)
            val adapter = (receiver as Td.u_2)
            // Uses the scope that adapter.f produces at call time. Td.n_2 receives the adapter and
            // the map as the coroutine body.
            oh.D_2.z(adapter.f.invoke() as CoroutineScope, null, null, Td.n_2(adapter, map, null), 3)
            Unit
        }
        9 -> {
            val position = (argument as Number).toInt()
            val adapter = (receiver as Td.u_2)
            // The safe cast means a null item or one that is not Ud.h launches nothing.
            val itemAtPosition = adapter.getItem(position) as? Ud.h
            if (itemAtPosition != null) {
                oh.D_2.z(adapter.f.invoke() as CoroutineScope, null, null, Td.o_2(adapter, itemAtPosition, null), 3)
            }
            Unit
        }
        // Ids 10 and 11 behave identically.
        10, 11 -> {
            (receiver as R0).b((argument as b0_2))
            Unit
        }
        12 -> {
            val function = (argument as Function0<Unit>)
            val queue = (receiver as AndroidComposeView).z1
            // b is called only when i returns false for the same function.
            if (!queue.i(function)) {
                queue.b(function)
            }
            Unit
        }
        13 -> {
            val f = (argument as F0.b_2).a
            val view = (receiver as AndroidComposeView)
            // For direction values 7 and 8, no search is run and false is returned.
            if (F0.b_2.a(f, 7) || F0.b_2.a(f, 8)) {
                false
            } else {
                val androidFocusDirection = (F0.d_2.G(f)
                    ?: throw IllegalStateException("Invalid focus direction")).toInt()
                val focusedBounds = view.u()
                val focusedRect: Rect? = if (focusedBounds != null) H0.r_2.o(focusedBounds) else null
                val finder = FocusFinder.getInstance()
                // With no focused bounds, the search starts from the view's current focus.
                // Otherwise it starts from the converted rectangle, which is also passed on to C.
                val nextFocusView: View? = if (focusedRect == null) {
                    finder.findNextFocus(view, view.findFocus(), androidFocusDirection)
                } else {
                    finder.findNextFocusFromRect(view, focusedRect, androidFocusDirection)
                }
                // Returns C's result when a target view is found, and false when none is.
                if (nextFocusView != null) {
                    F0.d_2.C(nextFocusView, androidFocusDirection, focusedRect)
                } else {
                    false
                }
            }
        }
        // Branches 14, 17 and 18 return whatever the delegate builds from the argument.
        14 -> Wc.b_2.a((argument as Kd.g_2))
        15 -> {
            val jsonMap = (argument as Kd.g_2).y()
            val audienceField = jsonMap.b("audience_match")
                ?: throw Kd.a_2("Missing required field: 'audience_match'", 0)
            val type: KClass<*> = Boolean::class
            // type is Boolean::class, so the value comes from audienceField.d(false). Any other
            // class not listed would throw Kd.a_2 naming the field.
            val audienceMatch: Boolean = if (type == String::class) {
                audienceField.r() as Boolean
            } else if (type == Boolean::class) {
                audienceField.d(false)
            } else if (type == Long::class) {
                audienceField.m(0L) as Boolean
            } else if (type == If.t_2::class) {
                If.t_2(audienceField.m(0L)) as Boolean
            } else if (type == Double::class) {
                audienceField.e(0.0) as Boolean
            } else if (type == Float::class) {
                audienceField.g(0.0f) as Boolean
            } else if (type == Int::class) {
                audienceField.h(0) as Boolean
            } else if (type == If.s_2::class) {
                If.s_2(audienceField.h(0)) as Boolean
            } else if (type == Kd.b_2::class) {
                audienceField.t() as Boolean
            } else if (type == Kd.c_2::class) {
                audienceField.u() as Boolean
            } else {
                if (type != Kd.g_2::class) {
                    throw Kd.a_2("Invalid type 'Boolean' for field 'audience_match'", 0)
                }
                audienceField as Boolean
            }
            // "message" is optional: absent gives null, present is passed through B3_2.a.
            // "actions" is passed on as found, possibly null.
            val message = jsonMap.b("message")?.let { json -> B3_2.a(json) }
            val actions = jsonMap.b("actions")
            Xc.f_2(audienceMatch, message, actions)
        }
        16 -> {
            val f = (receiver as SignInWebViewDialogFragment)
            f.dialog?.dismiss()
            // The dialog is dismissed before the callback n runs. Either step is skipped when its
            // value is null.
            f.n?.invoke((argument as n3.n_2))
            Unit
        }
        17 -> od.t_2.a((argument as Kd.c_2))
        18 -> od.h.a((argument as Kd.g_2))
        19 -> {
            val jsonMap = (argument as Kd.g_2).y()
            var typeField = jsonMap.b("type")
                ?: throw Kd.a_2("Missing required field: 'type'", 0)
            // typeClass is Kd.g_2::class, so none of the conversions apply and typeField keeps the
            // raw value read from the map.
            val typeClass: KClass<*> = Kd.g_2::class
            if (typeClass == String::class) {
                typeField = typeField.r() as Kd.g_2
            } else if (typeClass == Boolean::class) {
                typeField = typeField.d(false) as Kd.g_2
            } else if (typeClass == Long::class) {
                typeField = typeField.m(0L) as Kd.g_2
            } else if (typeClass == If.t_2::class) {
                typeField = If.t_2(typeField.m(0L)) as Kd.g_2
            } else if (typeClass == Double::class) {
                typeField = typeField.e(0.0) as Kd.g_2
            } else if (typeClass == Float::class) {
                typeField = typeField.g(0.0f) as Kd.g_2
            } else if (typeClass == Int::class) {
                typeField = typeField.h(0) as Kd.g_2
            } else if (typeClass == If.s_2::class) {
                typeField = If.s_2(typeField.h(0)) as Kd.g_2
            } else if (typeClass == Kd.b_2::class) {
                typeField = typeField.t() as Kd.g_2
            } else if (typeClass == Kd.c_2::class) {
                typeField = typeField.u() as Kd.g_2
            } else if (typeClass != Kd.g_2::class) {
                throw Kd.a_2(eb.c_2.i(Kd.g_2::class.java, StringBuilder("Invalid type '"), "' for field 'type'"), 0)
            }
            // The text from z() is matched against b() of each od.f_2.a() entry, taking the first
            // match. No match throws Kd.a_2 quoting the field.
            val typeName = typeField.z()
            val resultType = od.f_2.a().firstOrNull { it.b() == typeName }
                ?: throw Kd.a_2(org.spongycastle.math.ec.a_2.g("Invalid result type: ", typeField), 0)
            val result: od.g_2 = when (resultType) {
                // NOT_FOUND needs no further fields. FOUND additionally requires "flag" and throws
                // Kd.a_2 when it is absent.
                od.f_2.NOT_FOUND -> od.d_2.b
                od.f_2.FOUND -> {
                    var flagField = jsonMap.b("flag")
                        ?: throw Kd.a_2("Missing required field: 'flag'", 0)
                    val flagClass: KClass<*> = Kd.g_2::class
                    if (flagClass == String::class) {
                        flagField = flagField.r() as Kd.g_2
                    } else if (flagClass == Boolean::class) {
                        flagField = flagField.d(false) as Kd.g_2
                    } else if (flagClass == Long::class) {
                        flagField = flagField.m(0L) as Kd.g_2
                    } else if (flagClass == If.t_2::class) {
                        flagField = If.t_2(flagField.m(0L)) as Kd.g_2
                    } else if (flagClass == Double::class) {
                        flagField = flagField.e(0.0) as Kd.g_2
                    } else if (flagClass == Float::class) {
                        flagField = flagField.g(0.0f) as Kd.g_2
                    } else if (flagClass == Int::class) {
                        flagField = flagField.h(0) as Kd.g_2
                    } else if (flagClass == If.s_2::class) {
                        flagField = If.s_2(flagField.h(0)) as Kd.g_2
                    } else if (flagClass == Kd.b_2::class) {
                        flagField = flagField.t() as Kd.g_2
                    } else if (flagClass == Kd.c_2::class) {
                        flagField = flagField.u() as Kd.g_2
                    } else if (flagClass != Kd.g_2::class) {
                        throw Kd.a_2(eb.c_2.i(Kd.g_2::class.java, StringBuilder("Invalid type '"), "' for field 'flag'"), 0)
                    }
                    // The flag goes through the same od.h.a conversion that branch 18 uses, then
                    // is wrapped in od.c_2.
                    od.c_2(od.h.a(flagField))
                }
                else -> throw E.r_2(false)
            }
            result
        }
        else -> {
            (receiver as c0_2).a((argument as Throwable))
            Unit
        }
    }
}
