// Stand-in for Airship in-app forms: a form-input visibility update, by kind.
package Cc

class c_2(val visibility: Any?, val model: Any?, val kind: Int)
