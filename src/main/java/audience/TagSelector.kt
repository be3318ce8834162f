/*
 * Represents a boolean tag expression as a tree in which TAG leaves test membership and NOT, AND
 * and OR nodes combine their children's results recursively. The same tree is serialized to a
 * DataValue keyed by each type's JSON key, and toString prints that serialized form.
 */
package audience

import A.W_2
import Kd.DataValue
import Kd.f_2
import java.util.Objects

public class TagSelector(
  public val type: SelectorType,
  public val value: String? = null,
  public val children: List<TagSelector> = emptyList(),
) : f_2 {
  /** Returns true if the tag selector matches the given tags. */
  public fun matches(tags: Collection<String?>): Boolean {
    return when (type) {
      SelectorType.TAG -> tags.contains(value)
      // NOT uses only the first child and throws if children is empty; for example, NOT(TAG "a")
      // against tags [a] is false.
      SelectorType.NOT -> !children[0].matches(tags)
      // An AND with no children matches any tags, and an OR with no children matches none, as all
      // and any behave on empty lists.
      SelectorType.AND -> children.all { it.matches(tags) }
      SelectorType.OR -> children.any { it.matches(tags) }
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as TagSelector
    return type == other.type && value == other.value && children == other.children
  }

  public override fun hashCode(): Int {
    // Hashes the same three fields that equals compares, so equal selectors hash alike.
    return Objects.hash(type, value, children)
  }

  /** Converts a TagSelector to a DataValue */
  public override fun j(): DataValue {
    val builder = W_2(11)
    when (type) {
      SelectorType.TAG -> builder.o(type.jsonKey(), value)
      SelectorType.NOT -> builder.n(type.jsonKey(), children[0])
      // AND and OR write all children as one array value, while NOT writes its single child
      // directly.
      SelectorType.AND, SelectorType.OR -> builder.n(type.jsonKey(), DataValue.H(children))
    }
    return DataValue.H(builder.e())
  }

  public override fun toString(): String {
    return j().A(false)
  }
}
