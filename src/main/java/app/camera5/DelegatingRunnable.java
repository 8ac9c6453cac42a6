/*
 * When run, passes the stored outcome to the holder's deliver method; both switch branches do the
 * same, so kind does not change behaviour.
 */
package app.camera5;

import holders.ResultHolder;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final ResultHolder holder;
    public final Outcome outcome;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                holder.deliver(outcome);
                break;
            default:
                holder.deliver(outcome);
                break;
        }
    }

    public DelegatingRunnable(ResultHolder holder, Outcome outcome, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.outcome = outcome;
    }
}
