package app.windowinsets

/**
 * Defaults shared by the soft input classes.
 */
internal object Defaults {
  /**
   * Used when no activity window is available to read a mode from.
   */
  const val DEFAULT_MODE = 0;

  /** Simple name of the insets controller provider, used as tag. */
  val TAG: String? = InsetsControllerProvider::class.simpleName
}
