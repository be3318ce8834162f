package mapview

/** Holds a list of items. */
class ListHolder {
    var items: MutableList<Any?> = ArrayList()
}
