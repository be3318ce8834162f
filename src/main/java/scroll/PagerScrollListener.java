/*
 * Callback given the pager position and whether the scroll was internal.
 */
package scroll;

public interface PagerScrollListener {
    void onPagerScroll(int position, boolean isInternalScroll);
}
