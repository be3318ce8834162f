package app.recording;

// bufferSize in bytes, a whole number of frames of bytesPerFrame.
public final class AudioBufferStream {
    public int bufferSize;
    public final int bytesPerFrame;

    public AudioBufferStream(int bufferSize, int bytesPerFrame) {
        this.bufferSize = bufferSize;
        this.bytesPerFrame = bytesPerFrame;
    }
}
