/*
 * Gives subtitles.Cue a second name; both refer to the same type.
 */
package e6

typealias b_2 = subtitles.Cue
