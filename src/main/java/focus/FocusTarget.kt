/*
 * Open class with nothing in it, ready to be extended.
 */
package focus

open class FocusTarget
