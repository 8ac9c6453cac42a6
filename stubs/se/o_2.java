// Stand-in for the Google datatransport runtime (transport-runtime, not served): se.o_2 = its merged failure
// function, by kind: 16 = the lock of the event store could not be taken (SynchronizationException).
package se;

public class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    public Object a(Throwable error) {
        throw new mg.a_2("Timed out while trying to acquire the lock.", error);
    }
}
