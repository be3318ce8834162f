// Stand-in for Airship's preference center: the state of the add-channel dialog.
package Sd

class z_2(@JvmField val f: y_2)
