package editing

/** Makes a fresh contact or channel attribute editor on each call. */
class EditorFactories(val contactEditor: Function0<*>, val channelEditor: Function0<*>)
