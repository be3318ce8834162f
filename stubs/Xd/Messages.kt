// Stand-in for Airship's preference center: its data source, whose h().a() is the current config,
// and a config update.
package Xd

class m_2(private val config: Any?) {
    fun h(): Source = Source(config)

    class Source(private val config: Any?) {
        fun a(): Any? = config
    }
}

class n_2
