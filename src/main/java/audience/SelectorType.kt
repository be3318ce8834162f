/*
 * Selector kinds, each mapped to the JSON key that jsonKey returns.
 */
package audience

public enum class SelectorType(private val key: String) {
  TAG("tag"),
  NOT("not"),
  AND("and"),
  OR("or");

  public fun jsonKey(): String = key
}
