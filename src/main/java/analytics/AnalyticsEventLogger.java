/*
 * Forwards an analytics event, wrapped in CallEvents, to the task held by the analytics object.
 * Before that it checks three shared static collections in EventFilter: integrations,
 * blockedEvents and prefixes. An event goes through only when integrations lacks "fcm", its name
 * is not in blockedEvents, and none of its parameter keys appears in prefixes.
 */
package analytics;

import android.os.Bundle;


import app.core.Checks;

import java.util.concurrent.ConcurrentHashMap;

import app.filters.EventFilter;

import app.collections.StringList;

import app.measurement.CallEvents;
import app.measurement.TaskCompletionSource;

public final class AnalyticsEventLogger implements AnalyticsEventSink {
    public final x_2 analytics;

    public static volatile AnalyticsEventLogger instance;

    public AnalyticsEventLogger(x_2 analytics) {
        Checks.checkNotNull(analytics);
        this.analytics = analytics;
        new ConcurrentHashMap<>();
    }

    /**
     * In this method a true shouldBlock means the event goes on to be sent, and false means it is
     * dropped.
     */
    @Override
    public final void logEvent(Bundle params, String name) {
        boolean shouldBlock = EventFilter.integrations.contains("fcm");
        if (shouldBlock) {
            return;
        }

        shouldBlock = false;
        // Example: a name absent from blockedEvents, with no parameter key in prefixes, leaves
        // isBlocked true, so the method continues.
        if (!EventFilter.blockedEvents.contains(name)) {
            StringList prefixes = EventFilter.prefixes;
            boolean isBlocked = true;
            for (int i = 0; i < prefixes.size; i++) {
                if (params.containsKey((String) prefixes.get(i))) {
                    isBlocked = false;
                    break;
                }
            }
            shouldBlock = isBlocked;
        }

        if (!shouldBlock) {
            return;
        }

        shouldBlock = true;
        // A _cmp event that reaches this point gets the extra parameter _cis set to
        // fcm_integration before it is sent. Any other name leaves shouldBlock true and is sent
        // unchanged.
        if ("_cmp".equals(name)) {
            shouldBlock = false;
            if (!EventFilter.integrations.contains("fcm")) {
                StringList prefixes = EventFilter.prefixes;
                shouldBlock = true;
                for (int i = 0; i < prefixes.size; i++) {
                    if (params.containsKey((String) prefixes.get(i))) {
                        shouldBlock = false;
                        break;
                    }
                }
            }

            if (shouldBlock) {
                params.putString("_cis", "fcm_integration");
            }
        }

        if (!shouldBlock) {
            return;
        }

        // The event name and parameters go to the task read from the analytics field, wrapped
        // together with that task.
        TaskCompletionSource task = (TaskCompletionSource) this.analytics.b;
        task.getClass();
        task.c(new CallEvents(task, name, params));
    }
}
