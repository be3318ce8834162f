/*
 * Orders custom attributes by key alone; the kind value plays no part in the comparison.
 */
package sorting

import crashreport.CustomAttribute

class AttributeComparator(val kind: Int) : Comparator<CustomAttribute> {
    override fun compare(first: CustomAttribute, second: CustomAttribute) = first.key.compareTo(second.key)
}
