package video;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import encoder.VideoEncoderImpl;
import session.EncoderSession;

/** A video recorder: its state under lock, its recordings, its encoder session and the surface it hands out. */
public class Recorder {
    public static final long RETRY_DELAY_MS = 1000;
    public static final RuntimeException PENDING_RECORDING_ERROR =
            new RuntimeException("The video frame producer became inactive before any data was received.");

    public final Object lock = new Object();
    public final Executor executor;
    public RecorderState state = RecorderState.CONFIGURING;
    public int streamId = -1;
    public RecordingRecord pendingRecording;
    public RecordingRecord activeRecording;
    public RecordingRecord inProgressRecording;
    /** The recording the encoders feed. */
    public RecordingRecord encodingRecording;
    public EncoderSession encoderSession;
    public VideoEncoderImpl videoEncoder;
    public Surface latestSurface;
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

    /** The recording ends with code (0 = none) and error; it is no longer in progress. */
    public void finalizeRecording(RecordingRecord record, int code, Throwable error) {
        record.finalized(code, error);
        if (inProgressRecording == record) inProgressRecording = null;
    }

    public void onSurfaceUpdated(Surface surface) {
        surfaceUpdates.add(surface);
    }

    public void resetAudio() {
        audioState = AudioState.INITIALIZING;
    }

    /** The pending recording becomes the active one, and is returned. */
    public RecordingRecord makePendingRecordingActive(RecorderState state) {
        activeRecording = pendingRecording;
        pendingRecording = null;
        return activeRecording;
    }

    public boolean isPersistentRecordingInProgress() {
        return inProgressRecording != null && inProgressRecording.getPersistent();
    }

    /** The encoders feed record while active. */
    public void updateRecordingState(RecordingRecord record, boolean active) {
        encodingRecording = active ? record : null;
    }

    public long getInProgressStats() {
        return recordedBytes;
    }

    /** record starts (paused when asked) and takes over from the active recording. */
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
