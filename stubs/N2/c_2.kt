// Stand-in for a library array element type.
package N2

class c_2
