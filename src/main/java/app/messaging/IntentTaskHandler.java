/*
 * Records each finished intent, in order, in a public list that keeps duplicates.
 */
package app.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class IntentTaskHandler {
    public final List<Intent> finished = new ArrayList<>();

    public void finishTask(Intent intent) {
        finished.add(intent);
    }
}
