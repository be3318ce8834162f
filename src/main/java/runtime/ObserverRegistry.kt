package runtime

import java.util.concurrent.atomic.AtomicInteger

/** Observers registered under [lock]; [counter] counts emissions since the registry was last empty. */
class ObserverRegistry {
    val lock = Any()
    val entries = ArrayList<ObserverEntry>()
    val counter = AtomicInteger()
}
