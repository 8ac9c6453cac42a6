package app.util;

/**
 * A test on a pair of ints. Each implementation decides which pairs pass.
 */
public abstract class IntPairCheck {
   public abstract boolean check(int first, int second);
}
