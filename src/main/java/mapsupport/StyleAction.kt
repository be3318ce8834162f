package mapsupport

/** Applies one style property to a layer. */
interface StyleAction {
    fun applyFillExtrusionPattern()
}
