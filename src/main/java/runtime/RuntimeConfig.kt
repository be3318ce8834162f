/*
 * Config reached through a provider that returns a snapshot holding optional settings.
 */
package runtime

class RuntimeConfig(val provider: Provider) {
    fun interface Provider {
        fun current(): Snapshot
    }

    class Snapshot(val settings: Settings?)

    class Settings(val value: Any?)
}
