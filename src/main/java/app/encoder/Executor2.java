package app.encoder;

import java.util.ArrayDeque;
import java.util.function.IntConsumer;

// An encoder's input side: free buffer indices go to waiting input requests.
public final class Executor2 {
    // CONFIGURED, ERROR and RELEASED take no input.
    public enum State { CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED }

    public final String tag;
    public State state = State.CONFIGURED;
    public final ArrayDeque<Integer> freeInputIndices = new ArrayDeque<>();
    public final ArrayDeque<IntConsumer> inputRequests = new ArrayDeque<>();

    public Executor2(String tag) {
        this.tag = tag;
    }

    public void processInput() {
        while (!freeInputIndices.isEmpty() && !inputRequests.isEmpty()) {
            inputRequests.poll().accept(freeInputIndices.poll());
        }
    }
}
