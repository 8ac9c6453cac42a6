package com.d2d.mobile.global;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.common.AppFlags;
import common.AppUtils;

import app.logging.Logger2;

import qq.q_2;

import app.callbacks3.StringUtils;

import u7.o3_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mode 0 enables a TextView while its text is non-empty; mode 1 passes each event on to the
 * wrapped observer.
 */
public final class SubscriberAdapter
implements q_2, sq.c_2
{
    public final int mode;
    public Object target;
    public final Object delegate;

    public SubscriberAdapter(TextView view) {
        this.mode = 0;
        this.target = view;
        // Holds the upstream disposable in mode 0, set once in e().
        this.delegate = new AtomicReference();
    }

    @Override
    public void b(Throwable throwable) {
        switch (mode) {
            default: {
                ((qq.c_2)delegate).b(throwable);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                boolean debug = AppFlags.debug;
                AppUtils.logThrowable(throwable);
            }
        }
    }

    @Override
    public void c() {
        switch (mode) {
            case 0: {
                Logger2.logInfo("onComplete", false);
                break;
            }
            default: {
                ((qq.c_2)delegate).c();
            }
        }
    }

    @Override
    public void d(Object obj) {
        switch (mode) {
            // Only mode 0 handles items; in mode 1 they are dropped.
            case 0: {
                String string = (String) obj;
                Intrinsics.checkNotNullParameter(string, "t");
                ((TextView) this.target).setEnabled(string.length() > 0);
            }
        }
    }

    @Override
    public void dispose() {

        switch (this.mode) {
            default: {
                ((sq.c_2)this.target).dispose();
                break;
            }
            case 0: {
                vq.b_2.dispose((AtomicReference) delegate);
                break;
            }
        }
    }

    @Override
    public void e(sq.c_2 disposable) {

        switch (this.mode) {
            case 0: {
                AtomicReference reference = (AtomicReference) this.delegate;
                if (disposable == null) {
                    throw new NullPointerException("next is null");
                }
                // only the first disposable is kept; a later one is disposed and reported
                boolean set = false;
                while (true) {
                    // Takes the slot only while it is empty; the loop repeats only if the slot
                    // reads null again after a lost race.
                    if (reference.compareAndSet(null, disposable)) {
                        set = true;
                        break;
                    }
                    if (reference.get() == null) continue;
                    set = false;
                    break;
                }
                if (set) break;
                disposable.dispose();
                // A slot already marked disposed counts as a normal cancel and is not reported.
                if (reference.get() == vq.b_2.DISPOSED) break;
                String name = SubscriberAdapter.class.getName();
                Intrinsics.D(new o3_2(StringUtils.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
                break;
            }
            default: {
                // Saved before the wrapped observer is told, so disposing through this adapter
                // reaches the upstream.
                this.target = disposable;
                ((qq.c_2)this.delegate).e(this);
            }
        }
    }

    public SubscriberAdapter(qq.c_2 delegate) {

        this.mode = 1;
        this.delegate = delegate;
    }
}
