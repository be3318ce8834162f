package e6

/** A subtitle cue rebuilt from a Bundle. */
typealias b_2 = subtitles.Cue
