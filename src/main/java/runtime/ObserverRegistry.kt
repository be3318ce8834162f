package runtime

import java.util.concurrent.atomic.AtomicInteger

// counter counts emissions since the registry was last empty.
class ObserverRegistry {
    val lock = Any()
    val entries = ArrayList<ObserverEntry>()
    val counter = AtomicInteger()
}
