package settings

/** Where a setting's value comes from. */
interface SettingsSource
