/*
 * Caches a WindowInsetsControllerCompat for the React context's current activity and rebuilds it
 * when that activity changes. The activity is held only weakly.
 */
package app.windowinsets

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference

/**
 * Provides the insets controller of the current activity, cached per activity.
 */
public class InsetsControllerProvider(val mReactContext: ReactApplicationContext) {
  private var insetsController: WindowInsetsControllerCompat? = null
  private var activityRef: WeakReference<Activity?> = WeakReference(null)

  public fun getInsetsController(): WindowInsetsControllerCompat? {
    val activity = mReactContext.currentActivity
    // Replace insetsController when the activity reference changes
    if (insetsController == null || activity != activityRef.get()) {
      // With no current activity, the last cached controller, or null, is returned and the
      // reference is left unchanged.
      if (activity == null) {
        return insetsController
      }

      val window = activity.window
      activityRef = WeakReference(activity)
      insetsController = WindowInsetsControllerCompat(window, window.decorView)
    }

    return insetsController
  }
}
