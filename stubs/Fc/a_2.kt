// Stand-in for an Airship layout model type.
package Fc

open class a_2
