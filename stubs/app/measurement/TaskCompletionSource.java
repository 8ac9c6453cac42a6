/*
 * Stand-in for Firebase's measurement client (AppMeasurementSdk's worker; Firebase analytics is not served)
 * under the shrunk name analytics.AnalyticsEventLogger hands its events to: c(task) runs the task on the
 * client's own worker thread, and logEvent keeps each event logged, in order.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskCompletionSource {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());

    public void c(Runnable task) {
        worker.execute(task);
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(params);
        event.putString("_event_name", name);
        events.add(event);
        Log.d("FA", "Logging event: " + name + " " + params);
    }

    public List<Bundle> getEvents() {
        return new ArrayList<>(events);
    }
}
