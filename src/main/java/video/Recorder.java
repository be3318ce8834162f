/*
 * Holds a video recorder's mutable state and moves recordings between its slots. A recording goes
 * from pendingRecording to activeRecording through makePendingRecordingActive. startRecording then
 * makes it inProgressRecording and the encoding record, sets RECORDING or PAUSED, and starts the
 * encoder. It leaves the in-progress slot when finalizeRecording is called with that same record.
 * All fields are public and mutable, and no method here synchronizes on lock.
 */
package video;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import encoder.VideoEncoderImpl;
import session.EncoderSession;

public class Recorder {
    public static final long RETRY_DELAY_MS = 1000;
    public static final RuntimeException PENDING_RECORDING_ERROR =
            new RuntimeException("The video frame producer became inactive before any data was received.");

    public final Object lock = new Object();
    public final Executor executor;
    public RecorderState state = RecorderState.CONFIGURING;
    /**
     * Stays -1 until setStreamId assigns a stream.
     */
    public int streamId = -1;
    public RecordingRecord pendingRecording;
    public RecordingRecord activeRecording;
    public RecordingRecord inProgressRecording;
    public RecordingRecord encodingRecording;
    public EncoderSession encoderSession;
    public VideoEncoderImpl videoEncoder;
    public Surface latestSurface;
    /**
     * Each surface passed to onSurfaceUpdated is appended here, and nothing here removes entries.
     */
    public final List<Surface> surfaceUpdates = new ArrayList<>();
    public AudioState audioState = AudioState.INITIALIZING;
    public boolean waitingForNewSurface;
    public boolean statusUpdatePending;
    public long recordedBytes;
    public EncoderSession readySession;

    public Recorder(Executor executor) {
        this.executor = executor;
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    // code 0 = none.
    public void finalizeRecording(RecordingRecord record, int code, Throwable error) {
        record.finalized(code, error);
        // Cleared only when the finalized record is the one in progress, compared by identity, so
        // finalizing another record leaves the current one in place.
        if (inProgressRecording == record) inProgressRecording = null;
    }

    public void onSurfaceUpdated(Surface surface) {
        surfaceUpdates.add(surface);
    }

    public void resetAudio() {
        audioState = AudioState.INITIALIZING;
    }

    public RecordingRecord makePendingRecordingActive(RecorderState state) {
        activeRecording = pendingRecording;
        pendingRecording = null;
        return activeRecording;
    }

    public boolean isPersistentRecordingInProgress() {
        // False when no recording is in progress.
        return inProgressRecording != null && inProgressRecording.getPersistent();
    }

    public void updateRecordingState(RecordingRecord record, boolean active) {
        // When active is false, this clears the encoding record whichever record was passed.
        encodingRecording = active ? record : null;
    }

    public long getInProgressStats() {
        return recordedBytes;
    }

    /**
     * videoEncoder must be set before this call. The encoder is started before it is paused, so a
     * paused start still brings it up and then holds it.
     */
    public void startRecording(RecordingRecord record, boolean paused) {
        inProgressRecording = record;
        activeRecording = null;
        updateRecordingState(record, true);
        setState(paused ? RecorderState.PAUSED : RecorderState.RECORDING);
        videoEncoder.start();
        if (paused) videoEncoder.pause();
    }

    public void onSessionReady(EncoderSession session) {
        readySession = session;
    }
}
