/*
 * A Collection type that also supplies a Set through asSet.
 */
package app.logging;

import java.util.Collection;
import java.util.Set;

public interface SetViewCollection extends Collection {
    Set asSet();
}
