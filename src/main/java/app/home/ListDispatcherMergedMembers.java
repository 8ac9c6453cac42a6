package app.home;

import java.util.List;

import pg.f2_2;
import li.k_2;

/**
 * A library member the decompiler merged into ListDispatcher (a shrunk library callback, li.k_2,
 * handing the list to pg.f2_2); kept here verbatim, out of the build (left-out.txt), since neither
 * shrunk library type is served.
 */
public final class ListDispatcherMergedMembers implements k_2 {
    public final List items;

    public ListDispatcherMergedMembers(List items) {
        this.items = items;
    }

    @Override
    public final void invoke(Object o) {
        ((f2_2)o).I(this.items);
    }
}
