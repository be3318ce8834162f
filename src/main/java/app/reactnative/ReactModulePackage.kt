/*
 * Spreads the native modules and view managers of many libraries across numbered slices, and
 * packageIndex chooses which slice one instance hands to React Native. createNativeModules and
 * createViewManagers switch on the same index, so index n registers everything listed under n in
 * both methods. For example, index 3 yields two camera native modules and one camera view manager,
 * while index 0 yields no native modules but two pager view managers. Any index outside 0..26
 * falls to the else branches and gets LaunchArgumentsModule with no view managers.
 */
package app.reactnative

import app.convert.ApplicationContextHolder

import android.hardware.camera2.CameraAccessException
import android.util.Log

import com.RNAppleAuthentication.AppleAuthenticationAndroidModule
import com.airbnb.android.react.lottie.LottieAnimationViewManager
import com.expensify.chat.RNTextInputResetModule
import com.expensify.chat.ShareActionHandlerModule
import com.expensify.chat.StartupTimer
import com.expensify.chat.bootsplash.BootSplashModule
import com.expensify.chat.navbar.NavBarManagerModule
import com.expensify.chat.shortcutManagerModule.ShortcutManagerModule
import com.expensify.reactnativekeycommand.KeyCommandModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.heanoria.library.reactnative.locationenabler.AndroidLocationEnablerModule
import com.maskedtextinput.managers.AdvancedTextInputMaskDecoratorViewManager
import com.mrousavy.camera.react.CameraDevicesManager
import com.mrousavy.camera.react.CameraViewManager
import com.mrousavy.camera.react.CameraViewModule
import com.oblador.performance.PerformanceModule
import com.gardalor.WebRTCModule.RTCVideoViewManager
import com.gardalor.WebRTCModule.WebRTCModule
import com.pusherwebsocketreactnative.PusherWebsocketReactNativeModule
import com.reactnativecommunity.picker.ReactDialogPickerManager
import com.reactnativecommunity.picker.ReactDropdownPickerManager
import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.reactnativelauncharguments.LaunchArgumentsModule
import com.reactnativepagerview.LEGACY_PagerViewViewManager
import com.reactnativepagerview.PagerViewViewManager
import com.releaseprofiler.ReleaseProfilerModule
import com.rnfs.RNFSManager
import com.shopify.reactnative.flash_list.AutoLayoutViewManager
import com.shopify.reactnative.flash_list.CellContainerManager
import com.zmxv.RNSound.RNSoundModule
import com.zoontek.rnlocalize.RNLocalizeModule

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule
import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule

import java.util.Arrays
import java.util.Collections

import org.wonday.pdf.PdfManager

/**
 * packageIndex is fixed at construction, so each instance covers exactly one slice. A library
 * added here needs a branch under the same index in both when expressions, or the two methods go
 * out of step for that index.
 */
class ReactModulePackage(val packageIndex: Int) : ReactPackage {
  /**
   * Declares CameraAccessException for Java callers. Kotlin does not check that callers handle it.
   */
  @Throws(CameraAccessException::class)
  override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
    // The branches return mixed list kinds: mutable from arrayListOf, read-only from listOf and
    // Collections, and fixed-size from Arrays.asList. A caller can rely only on reading them.
    return when (packageIndex) {
      0 -> emptyList()
      1 -> listOf(ReleaseProfilerModule(context))
      2 -> emptyList()
      3 -> listOf(CameraViewModule(context), CameraDevicesManager(context))
      4 -> arrayListOf(ReactNativeFirebaseAnalyticsModule(context))
      5 -> arrayListOf(PerformanceModule(context))
      6 -> {
        // Store the application context once for the Firebase app module
        if (ApplicationContextHolder.applicationContext == null) {
          // Stores the process-wide application context rather than the ReactApplicationContext
          // passed in. The null check means the first index-6 call wins, and later calls leave the
          // stored value in place.
          val applicationContext = context.applicationContext
          Log.d("ReactNativeFirebaseApp","received application context.")
          ApplicationContextHolder.applicationContext = applicationContext
        }
        // The holder is filled before these two modules are constructed, so it is already set when
        // their constructors run.
        arrayListOf(ReactNativeFirebaseAppModule(context), ReactNativeFirebaseUtilsModule(context))
      }
      7 -> arrayListOf(ReactNativeFirebaseCrashlyticsModule(context))
      8 -> arrayListOf(ReactNativeFirebasePerfModule(context))
      9 -> Arrays.asList(WebRTCModule(context))
      // Indexes 10, 21 and 24 register no native modules because their libraries appear only as
      // view managers.
      10 -> Collections.emptyList()
      11 -> arrayListOf(RNFSManager(context))
      12 -> arrayListOf(RNSoundModule(context))
      13 -> listOf(PusherWebsocketReactNativeModule(context))
      14 -> Arrays.asList(RNLocalizeModule(context))
      15 -> emptyList()
      16 -> arrayListOf(RNGoogleSigninModule(context))
      17 -> arrayListOf(StartupTimer(context), ShareActionHandlerModule(context))
      18 -> Arrays.asList(RNTextInputResetModule(context))
      19 -> arrayListOf(AppleAuthenticationAndroidModule(context))
      20 -> Collections.singletonList(BootSplashModule(context))
      21 -> Collections.emptyList()
      22 -> arrayListOf(NavBarManagerModule(context))
      23 -> arrayListOf(ShortcutManagerModule(context))
      24 -> emptyList()
      25 -> listOf(AndroidLocationEnablerModule(context))
      // KeyCommandModule comes from its init function rather than a constructor. Index 26 is the
      // last explicit case; negative or larger indexes reach the else branch.
      26 -> arrayListOf(KeyCommandModule.init(context))
      else -> Collections.singletonList(LaunchArgumentsModule(context))
    }
  }

  /**
   * Only the mask decorator and PdfManager take the React context; the other view managers are
   * built with no arguments.
   */
  override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*,*>> {
    return when (packageIndex) {
      // Index 0 registers the current pager manager and the LEGACY one side by side.
      0 -> listOf(PagerViewViewManager(), LEGACY_PagerViewViewManager())
      1 -> emptyList()
      2 -> listOf(AdvancedTextInputMaskDecoratorViewManager(context))
      3 -> listOf(CameraViewManager())
      4 -> Collections.emptyList()
      5 -> Collections.emptyList()
      6 -> Collections.emptyList()
      7 -> Collections.emptyList()
      8 -> Collections.emptyList()
      9 -> Arrays.asList(RTCVideoViewManager())
      10 -> arrayListOf(
        ReactDialogPickerManager(),
        ReactDropdownPickerManager()
      )
      // Index 11 yields an empty fixed-size list, so RNFSManager comes alone.
      11 -> Arrays.asList<ViewManager<*, *>>()
      12 -> Collections.emptyList()
      13 -> emptyList()
      14 -> Collections.emptyList()
      // Index 15 adds two flash_list managers and no native modules.
      15 -> listOf(AutoLayoutViewManager(), CellContainerManager())
      16 -> Arrays.asList(RNGoogleSigninButtonViewManager())
      17 -> Collections.emptyList()
      18 -> Collections.emptyList()
      19 -> Collections.emptyList()
      20 -> Collections.emptyList()
      21 -> arrayListOf(PdfManager(context))
      22 -> emptyList()
      23 -> Collections.emptyList()
      24 -> listOf(LottieAnimationViewManager())
      25 -> emptyList()
      // Index 26 and every out-of-range index add no view managers, so KeyCommandModule and
      // LaunchArgumentsModule come alone.
      26 -> Collections.emptyList()
      else -> Collections.emptyList()
    }
  }

}
