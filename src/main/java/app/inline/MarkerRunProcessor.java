/*
 * Recognizes one of two three-event text change shapes and builds the event that replaces them,
 * with `type` choosing both the template and the checks. The constructor fills the inherited list
 * `a` with the template. `c` first requires the sequence to have the template's size and to pass
 * `d`, then checks the lengths of the before and final texts and looks for `n6_2.g` at one offset.
 * `a` inserts `n6_2.h` directly into the first event's before-text builder, so that text object
 * changes in place, and returns a new `c_2` event that carries the insertion offset.
 */
package app.inline;

import app.util.n6_2;

import android.text.SpannableStringBuilder;

import app.core.v0_2;

import is.r_2;

import py.d_2;

import ry.c_2;

import app.text.events.e_2;

/**
 * Matches one of two three-event text change sequences, chosen by {@code type}, around the
 * shared marker character; the replacement event inserts the shared marker string.
 */
public final class MarkerRunProcessor extends d_2 {

    /**
     * Only 0 and 1 have their own branches in the constructor, `c` and `a`.
     */
    public final int type;

    public MarkerRunProcessor(int type) {
        this.type = type;
        // Builds the expected event template for this type
        switch (type) {
            default:
            case 0:
                // The template is two `ry.b_2` entries from `c()` followed by one `c_2` entry from
                // `d()`, built with arguments 0, 2 and 1.
                ry.b_2 first = new ry.a_2(0).c();
                ry.b_2 second = new ry.a_2(2).e();
                c_2 third = new ry.a_2(1).d();

                // Clearing first leaves exactly three entries in `a`, and `c` compares that count
                // against the sequence size.
                this.a.clear();
                this.a.add(first);
                this.a.add(second);
                this.a.add(third);
                break;
            case 1:
                // Unlike type 0, this template has one `ry.b_2` entry followed by two `c_2`
                // entries, all but the first built with argument 1.
                ry.b_2 start = new ry.a_2(0).c();
                c_2 middle = new ry.a_2(1).d();
                c_2 end = new ry.a_2(1).d();

                this.a.clear();
                this.a.add(start);
                this.a.add(middle);
                this.a.add(end);
                break;
        }
    }

    @Override
    public final py.c_2 c(py.a_2 sequence) {
        switch (type) {
            case 0: {
                // The size and `d` checks come first, so `sequence.get(1)` below always has an
                // element to read.
                if (this.a.size() != sequence.size() || !this.d(sequence)) return py.c_2.SEQUENCE_NOT_FOUND;

                e_2 first = (e_2) r_2.U(sequence);
                e_2 last = (e_2) r_2.e0(sequence);
                e_2 second = (e_2) sequence.get(1);

                boolean found = false;
                sy.b_2 before = first.a;
                // For type 0 the before text must be non-null and exactly as long as the final
                // text, so 5 and 5 pass while 5 and 6 fail.
                boolean lengthMatches = before.a != null && before.a.length() == last.c.a.length() + 0;
                if (lengthMatches) {
                    SpannableStringBuilder secondText = second.b.a;
                    // The character that the second event's text holds at its offset `second.b.b`
                    // must be `n6_2.g`.
                    if (secondText.charAt(second.b.b) == n6_2.g) {
                        found = true;
                    }
                }

                if (!found) return py.c_2.SEQUENCE_NOT_FOUND;
                return py.c_2.SEQUENCE_FOUND;
            }
            default:
            case 1: {
                boolean found = false;

                if (this.a.size() != sequence.size() || !this.d(sequence)) return py.c_2.SEQUENCE_NOT_FOUND;

                e_2 first = (e_2) r_2.U(sequence);
                e_2 last = (e_2) r_2.e0(sequence);
                sy.b_2 before = first.a;

                // For type 1 the before text must be one character shorter than the final text:
                // with a before length of 4 and a final length of 5, 4 == 5 - 1 holds.
                boolean lengthMatches = before.a != null && before.a.length() == last.c.a.length() + -1;
                if (lengthMatches) {
                    sy.b_2 beforeData = first.a;
                    // The before offset `first.a.b` is used as an index into the final text, so
                    // the extra character must be `n6_2.g` at that position.
                    if (last.c.a.charAt(beforeData.b) == n6_2.g) {
                        found = true;
                    }
                }

                if (!found) return py.c_2.SEQUENCE_NOT_FOUND;

                // From here on, depending on the state of sequence processing we decide to clear the queue or continue building
                boolean keepQueue = !d_2.b(before);

                // The result depends on `d_2.b(before)`: false gives SEQUENCE_FOUND and true gives
                // SEQUENCE_FOUND_CLEAR_QUEUE.
                if (keepQueue) {
                    return py.c_2.SEQUENCE_FOUND;
                } else {
                    return py.c_2.SEQUENCE_FOUND_CLEAR_QUEUE;
                }
            }
        }
    }

    @Override
    public final c_2 a(py.a_2 sequence) {
        switch (type) {
            case 0: {
                // Argument 1 builds a `c_2` event, the same kind as the template's last entry.
                ry.a_2 eventBuilder = new ry.a_2(1);

                sy.b_2 before = ((e_2) r_2.U(sequence)).a;
                SpannableStringBuilder text = before.a;
                int start = before.b;
                if (text != null) {
                    // When the before text is null nothing is inserted, but an event wrapping that
                    // null text is still built.
                    text.insert(start, n6_2.h);
                }
                eventBuilder.c = new sy.a_2(text);

                c_2 result = eventBuilder.d();
                // `f` receives the offset where `n6_2.h` went in, and `g` is fixed at 1.
                result.f = start;
                result.g = 1;
                return result;
            }
            default:
            case 1: {
                ry.a_2 eventBuilder = new ry.a_2(1);

                e_2 first = (e_2) r_2.U(sequence);
                // This reads the last element by index, which is index 2 in a three-event
                // sequence.
                e_2 last = (e_2) sequence.get(sequence.size() + -1);
                sy.b_2 before = first.a;

                // Type 1 takes its offset from `v0_2.o` over the before and final texts, not from
                // `before.b` as type 0 does.
                int insertIndex = v0_2.o(before.a, last.c.a);
                if (before.a != null) {
                    before.a.insert(insertIndex, n6_2.h);
                }

                eventBuilder.c = new sy.a_2(before.a);
                c_2 result = eventBuilder.d();
                result.f = insertIndex;
                result.g = 1;
                return result;
            }
        }
    }
}
