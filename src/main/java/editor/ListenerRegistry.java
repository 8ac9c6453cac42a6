/*
 * Keeps weak references in a list; dispatchAndClear passes each referent, which is null once
 * collected, to a static call and empties the list.
 */
package editor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry {
    public final ArrayList references = new ArrayList();

    public final void dispatchAndClear() {
        Iterator it = this.references.iterator();
        while (it.hasNext()) {
            a.b_2.z(((WeakReference) it.next()).get());
            it.remove();
        }
    }
}
