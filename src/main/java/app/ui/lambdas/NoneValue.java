/*
 * Stateless uc_2 singleton; share INSTANCE rather than creating new ones.
 */
package app.ui.lambdas;

import app.core.uc_2;

public final class NoneValue extends uc_2 {
    public static final NoneValue INSTANCE = new NoneValue();
}
