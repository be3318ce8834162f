package app.windowinsets

import com.facebook.react.bridge.ReactApplicationContext

/**
 * Soft input state
 *
 * @param context React application context.
 */
internal class SoftInputState(@JvmField val context: ReactApplicationContext) {

  /**
   * Read once at construction, so later soft input mode changes are not reflected. Falls back to
   * DEFAULT_MODE when there is no current activity or window.
   */
  val softInputMode: Int = context.currentActivity
    ?.window
    ?.attributes
    ?.softInputMode ?: Defaults.DEFAULT_MODE
}
