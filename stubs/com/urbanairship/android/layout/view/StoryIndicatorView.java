// Stand-in for Airship's story indicator: a model, b indicators, c last progress.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import layoutprops.IndicatorStyleType;
import layoutprops.IndicatorVisibilityMode;

public class StoryIndicatorView extends LinearLayout {
    // Spacing in dp.
    public static class Style {
        public int spacing;
        public Object progressColor;
        public Object trackColor;
        public IndicatorStyleType styleType;
    }

    public static class Model {
        public Style style;
        public Integer[] viewIds;
        public IndicatorVisibilityMode visibilityMode;
    }

    public final Model a;
    public final List<View> b = new ArrayList<>();
    public int c;

    public StoryIndicatorView(Context context, Model model) {
        super(context);
        this.a = model;
    }
}
