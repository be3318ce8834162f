package app.bridge3

/** One component registered under its key. */
class RegistryEntry(val key: Any?, val value: Any?)

/** The key the registry map files components under. */
class RegistryKey
