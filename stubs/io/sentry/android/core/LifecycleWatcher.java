/*
 * Stand-in for sentry-android-core's app lifecycle watcher (io.sentry.android.core.LifecycleWatcher;
 * sentry-android is not served): it holds the scopes the session end task (SessionEndTask) reports to.
 * hub.flush() ends the current session, as the watcher's timer does once the app has stayed in the
 * background past the session timeout.
 */
package io.sentry.android.core;

import io.sentry.Breadcrumb;
import io.sentry.IScopes;

public final class LifecycleWatcher {
    public final SessionScopes hub;
    public final long sessionIntervalMillis;

    public LifecycleWatcher(IScopes scopes, long sessionIntervalMillis) {
        this.hub = new SessionScopes(scopes);
        this.sessionIntervalMillis = sessionIntervalMillis;
    }

    /** The scopes as the end task uses them: a breadcrumb, then the session's end. */
    public static final class SessionScopes {
        public final IScopes scopes;

        public SessionScopes(IScopes scopes) {
            this.scopes = scopes;
        }

        public void addBreadcrumb(Breadcrumb breadcrumb) {
            scopes.addBreadcrumb(breadcrumb);
        }

        public void flush() {
            scopes.endSession();
        }
    }
}
