/*
 * Timer task that, when run, adds an INFO breadcrumb with origin app.lifecycle marking the
 * session's end to the watcher's hub, and then flushes that hub.
 */
package io.sentry.android.core;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;

import java.util.TimerTask;

public final class SessionEndTask extends TimerTask {

    public final LifecycleWatcher watcher;

    public SessionEndTask(LifecycleWatcher watcher) {
        super();
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        final LifecycleWatcher watcher = this.watcher;

        final Breadcrumb crumb = new Breadcrumb();
        crumb.setCategory("session");
        crumb.setData("state", "end");
        crumb.setOrigin("app.lifecycle");
        crumb.setLevel(SentryLevel.INFO);

        watcher.hub.addBreadcrumb(crumb);

        // Because flushing comes after addBreadcrumb, the end breadcrumb is already on the hub.
        watcher.hub.flush();
    }
}
