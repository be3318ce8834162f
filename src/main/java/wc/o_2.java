package wc;

// A provider that needs no Airship instance; its one shared value.
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
