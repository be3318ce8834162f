// Stand-in for Airship in-app reporting: the form-display event built from a form payload.
package Hc

class e(val payload: Any?)
