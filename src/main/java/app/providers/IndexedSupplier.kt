package app.providers

import android.view.MotionEvent
import collections.PairMaps
import collections.SharedValue
import com.facebook.imageformat.ImageFormatChecker
import com.facebook.imagepipeline.common.BytesRange
import com.facebook.imageutils.BitmapUtil
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests
import com.facebook.react.uimanager.JSPointerDispatcher
import com.facebook.react.uimanager.ReactYogaConfigProvider
import com.facebook.react.uimanager.YogaNodePool
import com.facebook.react.uimanager.events.EventDispatcher
import com.plaid.PlaidModule
import com.plaid.gson.PlaidJsonConverter
import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import com.urbanairship.reactnative.AirshipModule
import expo.modules.b_2
import expo.modules.image.w_2
import expo.modules.kotlin.h
import java.lang.reflect.Method
import mapview.ListHolder
import viewmanagers.ViewManagerProvider

// Returns one of several values, chosen by the index given at construction.
class IndexedSupplier(val index: Int) : () -> Any? {

    /**
     * Each call re-evaluates the chosen branch, so nothing is cached and branches that build
     * objects return a new one every time. Any index other than 0 to 25, such as 26 or -1, falls
     * through to the else branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> PlaidJsonConverter.a()
        1 -> {
            // This value is read and discarded; the branch returns only the holder built below.
            RNMBXMapView.L
            val holder = ListHolder()
            // A fresh ArrayList is assigned per call, so two holders from the same supplier never
            // share a list.
            holder.items = ArrayList()
            holder
        }
        2 -> AirshipModule.j()
        3 -> AirshipModule.i()
        4 -> AirshipModule.g()
        5 -> AirshipModule.h()
        6 -> AirshipModule.f()
        7 -> AirshipModule.c()
        8 -> BytesRange.a()
        9 -> BitmapUtil.a()
        10 -> ReactYogaConfigProvider.a()
        11 -> YogaNodePool.a()
        12 -> PlaidModule.b()
        13 -> PlaidModule.f()
        14 -> b_2.a()
        15 -> w_2.c()
        16 -> h.a()
        // This yields the KClass object for Unit, not the Unit instance.
        17 -> Unit::class
        18 -> SharedValue.instance
        // Both entries pair a view name with a spec wrapping a new ViewManagerProvider, so the map
        // is rebuilt on each call.
        19 -> PairMaps.fromPairs(
            Pair("RNGestureHandlerRootView", ModuleSpec.viewManagerSpec(ViewManagerProvider(18))),
            Pair("RNGestureHandlerButton", ModuleSpec.viewManagerSpec(ViewManagerProvider(19)))
        )
        // As the last expression of the block, the message string is what the branch returns.
        20 -> {
            ScreenDummyLayoutHelper.j
            "[RNScreens] Context was null-ed before dummy layout was initialized"
        }
        21 -> {
            ScreenDummyLayoutHelper.j
            "[RNScreens] ReactContext missing in onHostResume! This should not happen."
        }
        22 -> {
            ScreenDummyLayoutHelper.j
            "[RNScreens] Attempt to require missing react context"
        }
        23 -> ImageFormatChecker.a()
        24 -> {
            // Prefer the three-argument handleMotionEvent overload, fall back to the two-argument one.
            val method: Method? = try {
                // getMethod sees only public methods, inherited ones included. javaPrimitiveType
                // matches a primitive boolean parameter, not a boxed Boolean.
                JSPointerDispatcher::class.java.getMethod(
                    "handleMotionEvent",
                    MotionEvent::class.java,
                    EventDispatcher::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // This lookup runs only when the three-argument overload is absent.
                try {
                    JSPointerDispatcher::class.java.getMethod(
                        "handleMotionEvent",
                        MotionEvent::class.java,
                        EventDispatcher::class.java
                    )
                } catch (e1: NoSuchMethodException) {
                    // When neither overload exists, the supplier yields null instead of throwing.
                    null
                }
            }
            // Callers must check for null and for the found overload's parameter count before
            // invoking it.
            method
        }
        25 -> ReactNativeFeatureFlags.a()
        else -> ReactNativeFeatureFlagsForTests.a()
    }
}
