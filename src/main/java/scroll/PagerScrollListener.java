package scroll;

/** Hears a pager scroll to a position, by the user or by the pager itself. */
public interface PagerScrollListener {
    void onPagerScroll(int position, boolean isInternalScroll);
}
