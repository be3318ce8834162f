package brinolin;

import types.Variance;

/**
 * Maps each {@link Variance} ordinal to the case index used when switching over it.
 */
public abstract class VarianceSwitchMap
{
    public static final int[] $SwitchMap$types$Variance;

    static {
        // Each slot is filled in its own try, so a constant missing at run time leaves its slot 0,
        // which matches no case.
        int[] ordinals = new int[Variance.values().length];
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$Variance = ordinals;
    }
}
