package state;

/** State of a pager that page events refer to. */
public class PagerData {
}
