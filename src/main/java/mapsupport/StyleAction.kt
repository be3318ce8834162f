/*
 * A single-method callback that applies a fill extrusion pattern.
 */
package mapsupport

interface StyleAction {
    fun applyFillExtrusionPattern()
}
