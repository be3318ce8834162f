// Stand-in for a library source with a current key (k) and its values.
package Bh

class h(@JvmField val k: Any?, val values: Map<Any?, Any?>)
