package m9;

// Log descriptions of model options.
public final class a_2 {
    public static String a(Object model) {
        return String.valueOf(model);
    }
}
