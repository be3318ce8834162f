package camera2

// Sessions being opened, so a quirk can close them all before another opens.
class SessionRegistry {
    @JvmField val lock = Any()
    @JvmField val pendingSessions = LinkedHashSet<SessionOpener>()

    fun getSessions(): ArrayList<SessionOpener> = synchronized(lock) { ArrayList(pendingSessions) }

    fun remove(opener: SessionOpener) {
        synchronized(lock) { pendingSessions.remove(opener) }
    }
}
