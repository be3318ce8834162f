/*
 * Immutable set of resolution choices: an aspect-ratio rule, a size rule, an untyped filter and an
 * integer allowed mode, all fixed at construction.
 */
package resolution;

public final class ResolutionRules {
    public final AspectRatioRule aspectRatioRule;
    public final SizeRule sizeRule;
    public final Object filter;
    public final int allowedMode;

    public ResolutionRules(AspectRatioRule aspectRatioRule, SizeRule sizeRule, Object filter, int allowedMode) {
        this.aspectRatioRule = aspectRatioRule;
        this.sizeRule = sizeRule;
        this.filter = filter;
        this.allowedMode = allowedMode;
    }
}
