/*
 * Maps an animation fraction to an eased value with one of 28 curve formulas, chosen by the type
 * passed to the constructor. getInterpolation switches on that type and returns the formula's
 * result. The back and elastic curves go outside 0..1 between the ends. The in and in-out bounce
 * curves call the interpolators held in Easings rather than repeating the piecewise bounce
 * formula.
 */
package app.animation2;

import android.animation.TimeInterpolator;

import app.util.Easings;

/**
 * Interpolator computing one of the easing curves, chosen by type.
 */
public final class EasingInterpolator implements TimeInterpolator {
    /**
     * This value is not range-checked, so anything other than 0 through 26, including negatives,
     * runs the default quartic-out branch.
     */
    public final int type;

    @Override
    public final float getInterpolation(float f) {
        EasingInterpolator easingInterpolator = Easings.EASE_OUT_BOUNCE;
        float f2 = 1.0f;
        // f3 stays 0 and is what a case returns when it breaks out of the switch, which the expo
        // and elastic cases do for an input of exactly 0.
        float f3 = 0.0f;
        float f4 = -0.5f;
        switch (this.type) {
            case 0:
                // Quartic in-out doubles the input and uses one formula per half. At f = 0.75, f5
                // = 1.5 and f becomes -0.5, so f^4 - 2 = -1.9375, and times -0.5 that gives
                // 0.96875.
                float f5 = f / 0.5f;
                if (f5 < 1.0f) {
                    f4 = 0.5f * f5 * f5 * f5 * f5;
                } else {
                    f = f5 - 2.0f;
                    f4 *= (((f * f) * f) * f) - 2.0f;
                }
                return f4;
            case 1:
                return -((float) Math.cos(((double) f) * 1.5707963267948966d)) + 1.0f;
            case 2:
                return (float) Math.sin(((double) f) * 1.5707963267948966d);
            case 3:
                return (((float) Math.cos(((double) f) * 3.141592653589793d)) - 1.0f) * -0.5f;
            case 4:
                // Math.pow would give 2^-10 at 0 rather than 0, so an input of exactly 0 breaks
                // out to return f3, which is 0.
                if (f != 0.0f) {
                    return (float) Math.pow(2.0d, (double) ((f - 1.0f) * 10.0f));
                }
                break;
            case 5:
                if (f != 1.0f) {
                    return -((float) Math.pow(2.0d, (double) (f * -10.0f))) + 1.0f;
                }
                return 1.0f;
            case 6:
                if (f != 0.0f) {
                    if (f != 1.0f) {
                        // Doubling splits the curve at input 0.5. Below it the expo-in half is
                        // scaled by 0.5; above it the expo-out half is shifted up by 0.5.
                        f /= 0.5f;
                        if (f < 1.0f) {
                            return (float) Math.pow(2.0d, (double) ((f - 1.0f) * 10.0f)) * 0.5f;
                        }
                        return ((-((float) Math.pow(2.0d, (double) ((f - 1.0f) * -10.0f))) + 2.0f) * 0.5f) + 0.0f;
                    }
                    return 1.0f;
                }
                break;
            case 7:
                return -(((float) Math.sqrt((double) (1.0f - (f * f)))) - 1.0f);
            case 8:
                f -= 1.0f;
                return (float) Math.sqrt((double) (1.0f - (f * f)));
            case 9:
                f /= 0.5f;
                if (f < 1.0f) {
                    f4 = -0.5f * (((float) Math.sqrt((double) (1.0f - (f * f)))) - 1.0f);
                } else {
                    f -= 2.0f;
                    f4 = (((float) Math.sqrt((double) (1.0f - (f * f)))) + 1.0f) * 0.5f;
                }
                return f4;
            case 10:
                return f;
            case 11:
                if (f != 0.0f) {
                    if (f != 1.0f) {
                        // asin(1) is pi/2, so this phase shift is about 0.075. f is moved into
                        // -1..0 so that the 2^(10f) envelope grows toward the end of the
                        // animation.
                        float asin = ((float) Math.asin(1.0d)) * 0.047746483f;
                        f -= 1.0f;
                        return -(((float) Math.pow(2.0d, (double) (10.0f * f))) * ((float) Math.sin((((double) (f - asin)) * 6.283185307179586d) / ((double) 0.3f))));
                    }
                    return 1.0f;
                }
                break;
            case 12:
                if (f != 0.0f) {
                    if (f != 1.0f) {
                        float f6 = ((float) Math.asin(1.0d)) * 0.047746483f;
                        return (((float) Math.pow(2.0d, (double) (-10.0f * f))) * ((float) Math.sin((((double) (f - f6)) * 6.283185307179586d) / ((double) 0.3f)))) + 1.0f;
                    }
                    return 1.0f;
                }
                break;
            case 13:
                if (f != 0.0f) {
                    f /= 0.5f;
                    if (f == 2.0f) {
                        return 1.0f;
                    }
                    float asin2 = ((float) Math.asin(1.0d)) * 0.07161973f;
                    if (f < 1.0f) {
                        return -0.5f * (((float) Math.pow(2.0d, (double) (10.0f * (f - 1.0f)))) * ((float) Math.sin((((double) (((f - 1.0f) * 1.0f) - asin2)) * 6.283185307179586d) / ((double) 0.45000002f))));
                    }
                    return (((float) Math.pow(2.0d, (double) (-10.0f * (f - 1.0f)))) * ((float) Math.sin((((double) (((f - 1.0f) * 1.0f) - asin2)) * 6.283185307179586d) / ((double) 0.45000002f))) * 0.5f) + 1.0f;
                }
                break;
            case 14:
                // The 1.70158 term makes the result dip below 0 early. At f = 0.2 the result is
                // (0.540316 - 1.70158) * 0.04, about -0.046.
                return ((f * 2.70158f) - 1.70158f) * (f * f);
            case 15:
                f -= 1.0f;
                return (((f * 2.70158f) + 1.70158f) * (f * f)) + 1.0f;
            case 16:
                f /= 0.5f;
                if (f < 1.0f) {
                    f4 = (((f * 3.5949094f) - 2.5949094f) * (f * f)) * 0.5f;
                } else {
                    f -= 2.0f;
                    f4 = (((((f * 3.5949094f) + 2.5949094f) * (f * f)) + 2.0f) * 0.5f) + 0.0f;
                }
                return f4;
            case 17:
                // Bounce-in reverses the input and flips the result of the out-bounce interpolator
                // from Easings, so an input of 0 gives 1 minus that curve's value at 1.
                f2 = 1.0f - f;
                easingInterpolator = Easings.EASE_OUT_BOUNCE;
                return 1.0f - easingInterpolator.getInterpolation(f2);
            case 18:
                // Bounce-out is four parabolas, split at 4/11, 8/11 and 10/11 of the input. At f =
                // 0.5 the second one applies: (0.5 - 0.54545456)^2 * 7.5625 = 0.015625, and adding
                // 0.75 gives 0.765625.
                if (f < 0.36363637f) {
                    return ((7.5625f * f) * f) + 0.0f;
                }
                if (f < 0.72727275f) {
                    f4 = (f - 0.54545456f) * 7.5625f * (f - 0.54545456f);
                    f3 = 0.75f;
                } else if (f < 0.90909094f) {
                    f4 = (f - 0.8181818f) * 7.5625f * (f - 0.8181818f);
                    f3 = 0.9375f;
                } else {
                    f4 = 7.5625f * (f - 0.95454544f) * (f - 0.95454544f);
                    f3 = 0.984375f;
                }
                return f4 + f3;
            case 19:
                easingInterpolator = Easings.EASE_IN_BOUNCE;
                float interpolation;
                // The first half runs the in-bounce on 2f and halves it. The second half runs the
                // out-bounce on 2f - 1 and maps it to 0.5..1.
                if (f < 0.5f) {
                    f2 = 0.5f;
                    interpolation = easingInterpolator.getInterpolation(f * 2.0f);
                    return interpolation * f2;
                }
                easingInterpolator = Easings.EASE_OUT_BOUNCE;
                f2 = 0.5f * easingInterpolator.getInterpolation((f * 2.0f) - 1.0f);
                return f2 + 0.5f;
            case 20:
                return f * f;
            case 21:
                return (f - 2.0f) * (-f);
            case 22:
                f /= 0.5f;
                if (f < 1.0f) {
                    f4 = 0.5f * (f * f);
                } else {
                    f -= 1.0f;
                    f4 = -0.5f * (((f - 2.0f) * f) - 1.0f);
                }
                return f4;
            case 23:
                return f * (f * f);
            case 24:
                f -= 1.0f;
                return 1.0f + (f * (f * f));
            case 25:
                f /= 0.5f;
                if (f < 1.0f) {
                    // f5 was declared in case 0 but is still in scope here, because a switch body
                    // shares one scope. It is assigned on both paths before it is returned.
                    f5 = ((f * f) * f) * 0.5f;
                } else {
                    f -= 2.0f;
                    f5 = ((((f * f) * f) + 2.0f) * 0.5f) + 0.0f;
                }
                return f5;
            case 26:
                return f * (f * (f * f));
            default:
                f -= 1.0f;
                return -((f * (f * (f * f))) - 1.0f);
        }
        return f3;
    }

    public EasingInterpolator(int i) {
        this.type = i;
    }
}
