// Stand-in for Airship's score layout view: keeps its score-selected listener.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.View;

public class ScoreView extends View {
    public interface OnScoreSelectedListener {}

    public OnScoreSelectedListener scoreSelectedListener;

    public ScoreView(Context context) {
        super(context);
    }

    public void setScoreSelectedListener(OnScoreSelectedListener listener) {
        scoreSelectedListener = listener;
    }
}
