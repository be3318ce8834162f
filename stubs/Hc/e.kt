// Stand-in for Airship in-app reporting: the form-display event.
package Hc

class e(val payload: Any?)
