// Stand-in for AndroidX SwipeRefreshLayout's OnRefreshListener: told when the user pulls to refresh (c).
package androidx.swiperefreshlayout.widget;

public interface i {
    void c();
}
