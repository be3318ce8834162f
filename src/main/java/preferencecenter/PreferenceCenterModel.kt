package preferencecenter

/** The preference center screen's model; [state] is its current state. */
class PreferenceCenterModel {
    var state: Any? = null
}
