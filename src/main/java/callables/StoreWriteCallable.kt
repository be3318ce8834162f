package callables

import app.remoteconfig.ConfigContainer
import fetching.ConfigStore
import java.util.concurrent.Callable

/** Writes [container] to [store] when called; [kind] 3 is the write of freshly fetched configs. */
class StoreWriteCallable(private val store: ConfigStore, private val container: ConfigContainer?, private val kind: Int) :
    Callable<Any?> {
    override fun call(): Any? = store.write(container)
}
