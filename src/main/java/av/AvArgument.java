package av;

/** An argument passed from JavaScript to the audio/video manager (a map of options). */
public final class AvArgument {
    public final java.util.Map<String, Object> values;

    public AvArgument(java.util.Map<String, Object> values) {
        this.values = values;
    }
}
