// Stand-in for an androidx customview interface (type only).
package androidx.customview.widget;

public interface d_2 {
}
