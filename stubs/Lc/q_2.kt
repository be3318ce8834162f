// Stand-in for Airship layouts: the kinds of layout events a handler can hear.
package Lc

enum class q_2 { TAP, FORM_INPUT }
