package screens

/** A screen that may run behind another. */
interface BackgroundScreen
