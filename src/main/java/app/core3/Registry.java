/*
 * Holds one shared, mutable, raw-typed list in a static field.
 */
package app.core3;

import java.util.ArrayList;

public abstract class Registry {
    public static final ArrayList items = new ArrayList<>();

}
