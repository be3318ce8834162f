// Stand-in for the Pelleza link SDK: a screen whose clicks oc_2 handles.
package com.pelleza.internal;

import android.view.View;

public class _c {
    public View clicked;
}
