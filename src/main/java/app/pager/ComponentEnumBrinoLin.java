/*
 * Builds four static int tables that map the ordinals of VerticalPosition, HorizontalPosition,
 * SizeType and DimensionType to small case numbers starting at 1. A switch can then branch on a
 * fixed number, whatever order the enum constants are declared in. Each table is sized to its
 * enum's values() length and filled once when the class loads.
 */
package app.pager;

import model.DimensionType;
import model.HorizontalPosition;
import model.SizeType;
import model.VerticalPosition;

public abstract class ComponentEnumBrinoLin {
    public static final int[] $SwitchMap$model$VerticalPosition;
    public static final int[] $SwitchMap$model$HorizontalPosition;
    public static final int[] $SwitchMap$model$SizeType;
    public static final int[] $SwitchMap$model$DimensionType;

    static {
        // Sizing from values().length lets every ordinal index the table; slots not set below stay
        // 0, which matches no case.
        int[] verticalPositions = new int[VerticalPosition.values().length];
        $SwitchMap$model$VerticalPosition = verticalPositions;
        // Each assignment has its own try, so if a constant is missing from VerticalPosition, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the other slots still fill.
        try {
            verticalPositions[VerticalPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            verticalPositions[VerticalPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            verticalPositions[VerticalPosition.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Same scheme: START is 1, END 2, CENTER 3. For example, if CENTER has ordinal 0,
        // horizontalPositions[0] becomes 3.
        int[] horizontalPositions = new int[HorizontalPosition.values().length];
        $SwitchMap$model$HorizontalPosition = horizontalPositions;
        try {
            horizontalPositions[HorizontalPosition.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            horizontalPositions[HorizontalPosition.END.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            horizontalPositions[HorizontalPosition.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // AUTO, PERCENT and ABSOLUTE map to 1, 2 and 3.
        int[] sizeTypes = new int[SizeType.values().length];
        $SwitchMap$model$SizeType = sizeTypes;
        try {
            sizeTypes[SizeType.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sizeTypes[SizeType.PERCENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sizeTypes[SizeType.ABSOLUTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Only two cases here: PERCENT is 1 and ABSOLUTE is 2, so any other DimensionType constant
        // stays 0.
        int[] dimensionTypes = new int[DimensionType.values().length];
        $SwitchMap$model$DimensionType = dimensionTypes;
        try {
            dimensionTypes[DimensionType.PERCENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dimensionTypes[DimensionType.ABSOLUTE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
