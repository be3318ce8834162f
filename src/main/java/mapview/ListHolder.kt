/*
 * Holds a replaceable mutable list that starts out empty.
 */
package mapview

class ListHolder {
    var items: MutableList<Any?> = ArrayList()
}
