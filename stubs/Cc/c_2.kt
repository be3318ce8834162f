// Stand-in for Airship in-app forms: a visibility update for a form-input model, of a given kind.
package Cc

class c_2(val visibility: Any?, val model: Any?, val kind: Int)
