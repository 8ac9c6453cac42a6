// Stand-in for the Google datatransport runtime (transport-runtime, not served): kg.h_2 = Uploader, with the
// fields the app's merged lambdas read (a context, c event store, d work scheduler, f synchronization guard,
// i client-health store).
package kg;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Context a;
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object i;
    /** Attempts made per backend; this build has no transport backend, so an attempt only counts. */
    public final Map<String, Integer> attempts = new HashMap<>();

    public h_2(Context context, Object eventStore, Object workScheduler, Object guard, Object healthStore) {
        this.a = context;
        this.c = eventStore;
        this.d = workScheduler;
        this.f = guard;
        this.i = healthStore;
    }

    /** logAndUpdateState: one upload attempt for the context. */
    public void a(eg.i_2 transportContext, int attemptNumber) {
        attempts.put(transportContext.a, attemptNumber);
    }
}
