package subtitles

/** One subtitle cue: its text and line position ([line] is -Float.MAX_VALUE when unset). */
class Cue(val text: CharSequence?, val line: Float, val lineType: Int) {
    fun buildUpon(): Builder = Builder(text, line, lineType)

    class Builder(var text: CharSequence?, var line: Float, var lineType: Int) {
        fun build(): Cue = Cue(text, line, lineType)
    }
}
