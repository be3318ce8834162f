package m9;

// ML Kit model options: its name (e) and whether it is the bundled thick model (j).
public class e {
    // The inference type these options log.
    public static final String k = "vision";
    public final Object e;
    public final boolean j;

    public e(Object name, boolean thick) {
        this.e = name;
        this.j = thick;
    }
}
