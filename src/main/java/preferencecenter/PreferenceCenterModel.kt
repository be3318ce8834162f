/*
 * Holds the preference center's current state, untyped and null at first.
 */
package preferencecenter

class PreferenceCenterModel {
    var state: Any? = null
}
