package app.inline;

import app.core.v0_2;

import is.r_2;

import py.d_2;

import ry.c_2;

import app.text.events.e_2;

/**
 * Matches a four-event text change sequence whose final text is one character longer and has a
 * space right after the changed range; the replacement event inserts a space.
 */
public final class SpaceRunProcessor extends d_2 {
    public final char delimiter = ' ';
    public final String space = " ";

    public SpaceRunProcessor() {
        // Template of two type-0 events followed by two type-1 events; c only matches a sequence
        // of exactly these four.
        ry.b_2 first = new ry.a_2(0).c();
        ry.b_2 second = new ry.a_2(0).c();
        c_2 third = new ry.a_2(1).d();
        c_2 fourth = new ry.a_2(1).d();

        this.a.clear();
        this.a.add(first);
        this.a.add(second);
        this.a.add(third);
        this.a.add(fourth);
    }

    @Override
    public final py.c_2 c(py.a_2 sequence) {
        if (this.a.size() != sequence.size() || !this.d(sequence)) return py.c_2.SEQUENCE_NOT_FOUND;

        e_2 first = (e_2) r_2.U(sequence);
        e_2 last = (e_2) r_2.e0(sequence);
        sy.b_2 before = first.a;

        // The final text must be exactly one character longer than the text before the first
        // event.
        boolean lengthMatches = before.a != null && before.a.length() == last.c.a.length() + -1;

        if (lengthMatches) {
            sy.b_2 beforeData = first.a;
            // Checks the final text at offset b + c of the first event's data. For example, b = 3
            // and c = 2 checks index 5.
            if (last.c.a.charAt(beforeData.b + beforeData.c) == delimiter) {
                // From here on, depending on the state of sequence processing we decide to clear the queue or continue building
                boolean keepQueue = !d_2.b(beforeData);

                if (keepQueue) {
                    return py.c_2.SEQUENCE_FOUND;
                } else {
                    return py.c_2.SEQUENCE_FOUND_CLEAR_QUEUE;
                }
            } else {
                return py.c_2.SEQUENCE_NOT_FOUND;
            }
        } else {
            return py.c_2.SEQUENCE_NOT_FOUND;
        }
    }

    @Override
    public final c_2 a(py.a_2 sequence) {
        ry.a_2 eventBuilder = new ry.a_2(1);

        e_2 first = (e_2) r_2.U(sequence);
        e_2 last = (e_2) sequence.get(sequence.size() + -1);
        sy.b_2 before = first.a;

        // The insert position comes from comparing both texts. The before text is changed in
        // place; if it is null, nothing is inserted but the event is still built.
        int insertIndex = v0_2.o(before.a, last.c.a);
        if (before.a != null) {
            before.a.insert(insertIndex, space);
        }

        eventBuilder.c = new sy.a_2(before.a);
        c_2 result = eventBuilder.d();
        result.f = insertIndex;
        // g is always 1, the length of the inserted space.
        result.g = 1;
        return result;
    }
}
