/*
 * Builds a table, once when the class loads, from each EasingType constant's ordinal to a fixed
 * number from 1 to 28. Code can then branch on numbers that do not depend on the order in which
 * the enum declares its constants. Each entry is written in its own try block. If a named constant
 * does not exist in the EasingType loaded at runtime, reading it throws NoSuchFieldError; that
 * entry is skipped and the rest are still filled.
 */
package app.animation2;

/**
 * Maps each easing type to its switch index.
 */
public abstract class EasingTypeMap {
    /**
     * The table is sized from EasingType.values() at load time. Any ordinal not set below keeps
     * the default 0, which no assignment uses, so 0 marks a constant with no entry.
     */
    public static final int[] $SwitchMap$app$animation2$EasingType = new int[EasingType.values().length];

    static {
        // Catching the error here keeps one missing constant from failing class initialization,
        // which would otherwise make the whole table unusable.
        try {
            // Numbers follow the order written here, not the enum's ordinals: Linear is 1 wherever
            // it sits in EasingType.
            $SwitchMap$app$animation2$EasingType[EasingType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInQuad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutQuad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutQuad.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInCubic.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutCubic.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutCubic.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInQuart.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutQuart.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutQuart.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInSine.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutSine.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutSine.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInExpo.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutExpo.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutExpo.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInCirc.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutCirc.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutCirc.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // The elastic, back and bounce groups take 20 through 28, three per group in the order
            // in, out, in-out, as the earlier groups do.
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInElastic.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutElastic.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutElastic.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInBack.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutBack.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutBack.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInBounce.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$animation2$EasingType[EasingType.EaseOutBounce.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // 28 is the highest number assigned, so every slot holds a value from 0 to 28.
            $SwitchMap$app$animation2$EasingType[EasingType.EaseInOutBounce.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
    }
}
