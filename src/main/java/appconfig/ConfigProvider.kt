package appconfig

/** Provides the capture config. */
fun interface ConfigProvider {
    fun get(): Any
}
