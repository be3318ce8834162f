package media

/** What a media load was loading (its data type). */
class MediaLoadData(@JvmField val dataType: Int)
