// Stand-in for androidx Fragment: a piece of an activity's UI.
package androidx.fragment.app;

public class Fragment {
}
