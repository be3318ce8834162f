// Stand-in for SwipeRefreshLayout's OnRefreshListener: c on pull to refresh.
package androidx.swiperefreshlayout.widget;

public interface i {
    void c();
}
