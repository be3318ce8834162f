package audience

/** The node types of a tag selector, each written under its own JSON key. */
public enum class SelectorType(private val key: String) {
  TAG("tag"),
  NOT("not"),
  AND("and"),
  OR("or");

  public fun jsonKey(): String = key
}
