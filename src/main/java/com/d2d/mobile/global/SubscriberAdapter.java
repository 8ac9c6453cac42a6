/*
 * Acts as an RxJava Observer and Disposable in two modes fixed by the constructor. Mode 0, built
 * from a TextView, is a final subscriber: it enables the view only while the latest string is
 * non-empty, logs errors and completion, and keeps its upstream Disposable in an AtomicReference
 * that accepts a single subscription. Mode 1, built from another Observer, sits between upstream
 * and that observer. It passes every event on and hands itself downstream as the Disposable, so
 * dispose and isDisposed reach the upstream it stored in onSubscribe.
 */
package com.d2d.mobile.global;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.common.AppFlags;
import app.common.AppUtils;

import app.logging.Logger2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberAdapter
implements Observer, Disposable
{
    public final int mode;
    /**
     * TextView in mode 0. In mode 1 it is the upstream Disposable, null until onSubscribe runs, so
     * dispose and isDisposed there need onSubscribe first.
     */
    public Object target;
    /**
     * AtomicReference of the upstream Disposable in mode 0; the downstream Observer in mode 1.
     */
    public final Object delegate;

    public SubscriberAdapter(TextView view) {
        this.mode = 0;
        this.target = view;
        this.delegate = new AtomicReference();
    }

    @Override
    public void onError(Throwable throwable) {
        switch (mode) {
            default: {
                ((Observer)delegate).onError(throwable);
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
    public void onComplete() {
        switch (mode) {
            case 0: {
                Logger2.logInfo("onComplete", false);
                break;
            }
            default: {
                ((Observer)delegate).onComplete();
            }
        }
    }

    @Override
    public void onNext(Object obj) {
        switch (mode) {
            // Mode 0 handles items itself; mode 1 passes them on.
            default: {
                ((Observer)delegate).onNext(obj);
                break;
            }
            case 0: {
                String string = (String) obj;
                // Non-empty text such as abc enables the view, and an empty string disables it.
                Intrinsics.checkNotNullParameter(string, "t");
                ((TextView) this.target).setEnabled(string.length() > 0);
            }
        }
    }

    @Override
    public void dispose() {

        switch (this.mode) {
            default: {
                ((Disposable)this.target).dispose();
                break;
            }
            case 0: {
                // Swaps in the DISPOSED marker and disposes what was held, so a subscription
                // arriving later is disposed on arrival.
                DisposableHelper.dispose((AtomicReference) delegate);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) ((AtomicReference) delegate).get());
            default:
                return ((Disposable) this.target).isDisposed();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        switch (this.mode) {
            case 0: {
                AtomicReference reference = (AtomicReference) this.delegate;
                if (disposable == null) {
                    throw new NullPointerException("next is null");
                }
                // only the first disposable is kept; a later one is disposed and reported
                boolean set = false;
                while (true) {
                    // Loops until either this call stores disposable into the empty slot or the
                    // slot is seen holding something, which ends with set false.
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
                // If the slot holds DISPOSED, the adapter was disposed first, so the new one is
                // just dropped; any other held value means a second subscription, reported through
                // RxJavaPlugins.onError.
                if (reference.get() == DisposableHelper.DISPOSED) break;
                String name = SubscriberAdapter.class.getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
                break;
            }
            default: {
                // Stored before the downstream onSubscribe, so a dispose called from inside that
                // callback already reaches upstream.
                this.target = disposable;
                ((Observer)this.delegate).onSubscribe(this);
            }
        }
    }

    public SubscriberAdapter(Observer delegate) {

        this.mode = 1;
        this.delegate = delegate;
    }
}
