package settings

/** Supplies the crash reporter's settings. */
interface SettingsProvider
