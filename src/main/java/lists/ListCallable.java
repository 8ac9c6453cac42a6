package lists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Copies a received list off the socket thread. Kind 3 (encounter list) leaves out null entries,
 * so the screens get only the items that were sent.
 */
public final class ListCallable implements Callable<List<Object>> {
    public final List<?> data;
    public final int kind;

    public ListCallable(List<?> data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        ArrayList<Object> list = new ArrayList<>(data.size());
        for (Object item : data) {
            if (kind != 3 || item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
