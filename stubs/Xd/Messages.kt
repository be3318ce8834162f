// Stand-in for Airship's preference center: data source (h().a(): config).
package Xd

class m_2(private val config: Any?) {
    fun h(): Source = Source(config)

    class Source(private val config: Any?) {
        fun a(): Any? = config
    }
}

class n_2
