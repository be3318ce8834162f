package media

/** Facts about one media load (its data spec's uri). */
class LoadEventInfo(val uri: String?)
