/*
 * Same setters as ScaleBarSettingsControl, but with non-null Float margins.
 */
package settings

interface MarginSettings {
    fun setHorizontalMargins(left: Float, right: Float)
    fun setVerticalMargins(top: Float, bottom: Float)
    fun setEnabled(enabled: Boolean)
    fun setPosition(position: Int)
    fun getPosition(): Int
}
