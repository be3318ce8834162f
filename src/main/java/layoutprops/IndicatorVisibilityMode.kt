/*
 * Declares two modes, ALL and CURRENT_PAGE, with no behaviour attached.
 */
package layoutprops

enum class IndicatorVisibilityMode { ALL, CURRENT_PAGE }
