package n1;

import com.d2d.mobile.model.alert.AllAlert;
import com.d2d.mobile.model.alert.MyAlert;
import com.d2d.mobile.model.note.Note;

import java.util.Comparator;

/**
 * The app's list orderings, chosen by kind. Kinds 13 (assigned alerts) and 14 (all alerts) put the
 * newest alert first: created_at is an ISO date-time text, so comparing the text orders by time;
 * an alert without created_at goes last. Kind 11 (a patient's notes) orders them the same way.
 */
public final class ListOrderings implements Comparator<Object> {
    public final int kind;

    public ListOrderings(int kind) {
        this.kind = kind;
    }

    private static int newestFirst(String first, String second) {
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        return second.compareTo(first);
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 13:
                return newestFirst(((MyAlert) first).getCreated_at(), ((MyAlert) second).getCreated_at());
            case 14:
                return newestFirst(((AllAlert) first).getCreated_at(), ((AllAlert) second).getCreated_at());
            case 11:
                return newestFirst(((Note) first).getCreated_at(), ((Note) second).getCreated_at());
            default:
                throw new IllegalArgumentException("no ordering for kind " + kind);
        }
    }
}
