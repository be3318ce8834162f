// Stand-in for AppCompat's ActionBar: the bar's display options.
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void setDisplayOptions(int options);
}
