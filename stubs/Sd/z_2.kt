// Stand-in for Airship's preference center: the add-channel dialog's state.
package Sd

class z_2(@JvmField val f: y_2)
