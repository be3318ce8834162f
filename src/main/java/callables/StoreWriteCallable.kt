/*
 * Defers a store write of a possibly null container until call runs, returning what the write
 * returns.
 */
package callables

import app.remoteconfig.ConfigContainer
import fetching.ConfigStore
import java.util.concurrent.Callable

// kind 3: writes freshly fetched configs.
class StoreWriteCallable(private val store: ConfigStore, private val container: ConfigContainer?, private val kind: Int) :
    Callable<Any?> {
    override fun call(): Any? = store.write(container)
}
