/*
 * Immutable rule made of an optional bound size and a fallback code; DEFAULT has no bound and
 * fallback 0.
 */
package resolution;

import android.util.Size;

// DEFAULT takes the highest available size.
public final class SizeRule {
    public static final SizeRule DEFAULT = new SizeRule(null, 0);

    public final Size boundSize;
    public final int fallback;

    public SizeRule(Size boundSize, int fallback) {
        this.boundSize = boundSize;
        this.fallback = fallback;
    }
}
