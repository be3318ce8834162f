package app.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

/** Runs work for incoming intents; finishTask marks an intent's work as done. */
public class IntentTaskHandler {
    public final List<Intent> finished = new ArrayList<>();

    public void finishTask(Intent intent) {
        finished.add(intent);
    }
}
