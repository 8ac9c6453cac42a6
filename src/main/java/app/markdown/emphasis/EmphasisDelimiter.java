/*
 * Handles one delimiter character for emphasis. b returns 0, 1 or 2 from an opener run and a
 * closer run, and a wraps the nodes between opener and closer in an EmphasisNode when use is 1 or
 * a StrongNode otherwise.
 */
package app.markdown.emphasis;

import rx.DelimiterRun;

import ux.EmphasisNode;
import ux.Node;
import ux.NodeList;
import ux.StrongNode;

import xx.DelimiterProcessor;

public abstract class EmphasisDelimiter implements DelimiterProcessor {
    public final char delimiter;

    public EmphasisDelimiter(char c) {
        this.delimiter = c;
    }

    @Override
    public final void a(NodeList opener, NodeList closer, int use) {
        Node emphasis;
        String.valueOf(this.delimiter);
        // Any use other than 1, such as 2, builds a StrongNode.
        if (use != 1) {
            emphasis = new StrongNode();
        } else {
            emphasis = new EmphasisNode();
        }
        // Move every node between the opener and the closer into the new node.
        Node next = opener.e;
        // Stops at the closer or, if the closer is never reached, at the end of the chain.
        while (next != null && next != closer) {
            Node after = next.e;
            emphasis.b(next);
            next = after;
        }
        // Link the new node in right after the opener.
        emphasis.f();
        // Read after the loop, because the loop has already moved the nodes that followed the
        // opener.
        Node oldNext = opener.e;
        emphasis.e = oldNext;
        if (oldNext != null) {
            oldNext.d = emphasis;
        }
        emphasis.d = opener;
        opener.e = emphasis;
        Node parent = opener.a;
        emphasis.a = parent;
        if (emphasis.e == null) {
            parent.c = emphasis;
        }
    }

    @Override
    public final char c() {
        return this.delimiter;
    }

    @Override
    public final char e() {
        return this.delimiter;
    }

    @Override
    public final int b(DelimiterRun opener, DelimiterRun closer) {
        // Worked case: h values 1 and 2 give closer 2 % 3 = 2 and total 3 % 3 = 0, so 0 is
        // returned. h values 2 and 2 give a total of 4 and fall through.
        if (opener.d || closer.c) {
            int closerCount = closer.h;
            if (closerCount % 3 != 0) {
                int total = opener.h + closerCount;
                if (total % 3 == 0) {
                    return 0;
                }
            }
        }
        // 2 is returned only when both g values are at least 2; otherwise 1.
        if (opener.g < 2 || closer.g < 2) {
            return 1;
        }
        return 2;
    }

    @Override
    public final int d() {
        return 1;
    }
}
