// Stand-in for an Airship layout model type.
package Jc

open class t_2
