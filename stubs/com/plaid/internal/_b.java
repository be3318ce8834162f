// Stand-in for the Plaid link SDK: a screen whose clicks oc_2 handles.
package com.plaid.internal;

import android.view.View;

public class _b {
    public View clicked;
}
