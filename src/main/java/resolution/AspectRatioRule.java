package resolution;

// DEFAULT is the 4:3 rule with automatic fallback.
public final class AspectRatioRule {
    public static final AspectRatioRule DEFAULT = new AspectRatioRule(0, 0);

    public final int ratio;
    public final int fallback;

    public AspectRatioRule(int ratio, int fallback) {
        this.ratio = ratio;
        this.fallback = fallback;
    }
}
