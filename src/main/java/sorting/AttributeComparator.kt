package sorting

import crashreport.CustomAttribute

/** Orders custom attributes by key. */
class AttributeComparator(val kind: Int) : Comparator<CustomAttribute> {
    override fun compare(first: CustomAttribute, second: CustomAttribute) = first.key.compareTo(second.key)
}
