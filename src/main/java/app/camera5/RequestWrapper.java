/*
 * Bundles two captured objects and an int selector into one callback object that serves many
 * single-method interfaces: Android UI listeners, RxJava emitter tasks, camera future setup,
 * player metrics, event-store jobs and a Sentry scope callback. Each interface method casts
 * primary and secondary to the types that behavior needs. Where one interface method carries
 * several behaviors (c, d, e and invoke), the selector picks the branch. The player-event handler
 * b and invoke's default branch share state on the same metrics listener: invoke fills in sizes on
 * a pending video format, and b reports that format once it is complete. Nothing checks that the
 * stored objects match the method being called, so a mismatched wrapper fails with
 * ClassCastException at the first cast.
 */
package app.camera5;

import kotlin.jvm.internal.Intrinsics;

import app.util.aa_2;
import app.util.f8_2;
import app.util.CollectionPreconditions;
import kotlin.collections.CollectionsKt;

import melvotra.ErrorAction;

import android.content.Context;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.widget.TextView;

import network.api.CarePlanApi;
import network.api.ServiceApi;

import app.appointment.ResponseHandler;

import app.databinding.SignupBinding;

import app.core.FittedCurve;

import com.d2d.mobile.model.care_plan_main.SetCompleteLastDoneOnRequest;
import com.d2d.mobile.model.common.ApplablesResponse;
import com.d2d.mobile.model.request.UpdateEmailPhoneRequestModel;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.model.video_call.VoipTokenResponse;
import com.d2d.mobile.screens.signup.CountryCodeActivity;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.mdstelehealth.provider.R;

import app.common.AppFlags;
import common.ErrorReporter;

import app.core.DomainConfig;

import app.dispatch.DispatchTask;

import encounter.EmitterCallback;

import app.camera5.a0_2;
import app.camera5.n1_2;
import app.camera5.r0_2;
import app.camera5.v0_2;
import app.camera5.w1_2;
import app.camera5.x_2;

import app.health.rx.ActionConsumer;
import app.health.rx.ConfigLoadHandler;
import app.health.rx.HealthViewModel;
import app.health.rx.TaskRunnable;

import healthdata.CompletionAction;
import app.health2.HealthDataViewModel;

import io.sentry.Breadcrumb;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.language.LanguageRepository;

import app.logging.Logger2;

import login.LoginConsumer;
import app.login.LoginResponseHandler;
import app.login.LoginViewModel;

import network.ApiClient;

import app.player.internal.a3_2;
import app.player.internal.b3_2;
import app.player.internal.h2_2;
import app.player.internal.z2_2;

import progress.ProgressConsumer;

import twofa.ui.ApiResultHandler;

import ui.unitmeasurement.ApiResponseHandler;

import app.verifyotp.FunctionConsumer;
import app.verifyotp.VerifyOtpViewModel;

import app.videocall.VideoCallController;

import vitals.VitalsConsumer;
import login.VitalsViewModel;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Only c, d, e and invoke read the selector; a, b, f, g and run always use primary and secondary
 * the same way, whatever selector the instance was built with.
 */
public final class RequestWrapper implements u3.k_2, qq.ObservableCreateCallback, pn.CheckedIdListener, qq.CompletableCreateCallback, db.h_2, ScopeCallback, mg.b_2, li.k_2, li.l_2, ji.n_2 {

    /**
     * Branch key for the switches in c, d, e and invoke. A value not listed in a switch falls to
     * that switch's default branch. For example, selector 3 passed to d runs the video-call token
     * request, and any value other than 16 passed to c records dropped-event counts.
     */
    public final int selector;

    /**
     * First captured object, cast differently per branch: the SignupActivity in a, the metrics
     * collector in b, the uploader in c, the camera object in e. invoke's default branch never
     * reads it.
     */
    public final Object primary;

    /**
     * Second captured object, also cast per branch. In invoke's default branch it is the only
     * captured value read, as the video size.
     */
    public final Object secondary;

    /**
     * Arguments arrive as primary, selector, secondary, an order that differs from the field
     * order. Nothing is validated or copied here.
     */
    public RequestWrapper(Object primary, int selector, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void a(int checkedId) {
        // Maps the checked radio-button id to a gender key, storing it on the activity and showing
        // it in the binding's text view. Any other id leaves both unchanged, including a cleared
        // group.
        SignupActivity signupActivity = (SignupActivity) this.primary;
        SignupBinding signupBinding = (SignupBinding) this.secondary;
        int defaultFlag = SignupActivity.DEFAULT_FLAG;
        // Fails fast with a null-parameter exception if either captured object is null, before any
        // field is touched.
        Intrinsics.checkNotNullParameter(signupActivity, "this$0");
        Intrinsics.checkNotNullParameter(signupBinding, "$this_apply");
        TextView textView = signupBinding.txtGenderValue;
        // The stored key and the displayed text are the same string, so the view shows the raw
        // key, for example prefer_not_to_say.
        if (checkedId == R.id.btnMale) {
            signupActivity.gender = "male";
            textView.setText("male");
        } else if (checkedId == R.id.btnFemale) {
            signupActivity.gender = "female";
            textView.setText("female");
        } else if (checkedId == R.id.btnOther) {
            signupActivity.gender = "prefer_not_to_say";
            textView.setText("prefer_not_to_say");
        }
    }

    @Override
    public void b(Object listenerObject, li.g_2 flags) {
        // Handles one batch of player events. First the session manager is updated once per event,
        // in flag order. Then, for the batch as a whole, the handler derives and reports the DRM
        // type, any pending playback error, track format changes, network type and playback state
        // to the listener's reporter in c. Every report in one call shares the same timestamp.
        qg.q_2 collector = (qg.q_2) this.primary;
        h2_2 player = (h2_2) this.secondary;
        qg.c_2 listener = (qg.c_2) listenerObject;
        // events wraps the flag set and the collector's state: events.b gives the count and the
        // type at each index, events.c maps an event type to its event time, and events.i tests
        // whether a type is present.
        ha.f_2 events = new ha.f_2(flags, collector.e);
        qg.v_2 metricsListener = (qg.v_2) listener;
        metricsListener.getClass();
        // An empty flag set skips everything below, including the network and state checks, so
        // nothing is reported for it.
        if (((li.g_2) events.b).b() != 0) {
            int i = 0;
            while (true) {
                int eventCount = ((li.g_2) events.b).b();
                // Reset to 1 on every pass and consulted only by the type 11 branch.
                int autoTransition = 1;
                if (i >= eventCount) {
                    break;
                }
                int eventType = ((li.g_2) events.b).a(i);
                qg.b_2 eventTime = (qg.b_2) ((SparseArray) events.c).get(eventType);
                eventTime.getClass();
                // Event type 0 swaps the manager's stored timeline for the event's timeline and
                // prunes sessions against the change. Type 11 prunes using the discontinuity
                // reason. Every other type goes to c. The whole update runs under the manager's
                // lock, so its map, timeline and current session id change together.
                if (eventType == 0) {
                    qg.s_2 sessionManager = metricsListener.b;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        // The old timeline has to be saved before e is overwritten, because
                        // session.b compares the old timeline with the new one.
                        z2_2 previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            qg.r_2 session = (qg.r_2) iterator.next();
                            // A session survives only if b accepts it across the timeline change
                            // and a does not report it ended at this event time. Any other
                            // combination drops it.
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            // Removing through the iterator is what allows deletion while walking
                            // the map's values.
                            iterator.remove();
                            // Only sessions with e set trigger a listener callback. When the
                            // dropped session is the current one, f is cleared first so the
                            // manager is left with no current session.
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    sessionManager.f = null;
                                }
                                qg.w_2 sessionListener = sessionManager.d;
                                String sessionId = session.a;
                                ((qg.v_2) sessionListener).f(eventTime, sessionId);
                            }
                        }
                        // Runs after pruning, so it sees only the sessions that survived this
                        // event.
                        sessionManager.b(eventTime);
                    }
                } else if (eventType == 11) {
                    qg.s_2 sessionManager = metricsListener.b;
                    // The reason is read before locking the manager. A non-zero k clears
                    // autoTransition, so, for example, k = 0 keeps it at 1.
                    int discontinuityReason = metricsListener.k;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        if (discontinuityReason != 0) {
                            autoTransition = 0;
                        }
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            qg.r_2 session = (qg.r_2) iterator.next();
                            // Unlike type 0, the only removal test here is whether the session
                            // reports itself ended at this event time. There is no timeline
                            // comparison.
                            if (session.a(eventTime)) {
                                iterator.remove();
                                if (session.e) {
                                    boolean isCurrent = session.a.equals(sessionManager.f);
                                    if (autoTransition != 0 && isCurrent) {
                                        boolean sessionFlag = session.f;
                                    }
                                    if (isCurrent) {
                                        sessionManager.f = null;
                                    }
                                    qg.w_2 sessionListener = sessionManager.d;
                                    String sessionId = session.a;
                                    ((qg.v_2) sessionListener).f(eventTime, sessionId);
                                }
                            }
                        }
                        // Called after pruning, matching the type 0 branch.
                        sessionManager.b(eventTime);
                    }
                } else {
                    // Every other event type goes straight to the manager's c with its event time.
                    metricsListener.b.c(eventTime);
                }
                i++;
            }
            // Taken once, so every event reported in this call carries the same time. Each report
            // subtracts metricsListener.d, giving milliseconds since that start point.
            long now = SystemClock.elapsedRealtime();
            if (events.i(0)) {
                qg.b_2 eventTime = (qg.b_2) ((SparseArray) events.c).get(0);
                eventTime.getClass();
                // Passes the new timeline and the event's d value on only while a metrics builder
                // j exists.
                if (metricsListener.j != null) {
                    metricsListener.d(eventTime.b, eventTime.d);
                }
            }
            // Runs only when type 2 is in this batch and a builder exists. Tracks are scanned
            // group by group, and within each group only the selected indices (group.e true) below
            // group.a are checked. The labeled break stops at the first non-null DRM data.
            if (events.i(2) && metricsListener.j != null) {
                rl.a_2 trackGroups = player.getCurrentTracks().a.listIterator(0);
                DrmInitData drmInitData;
                // Find the DRM data of the first selected track that has any
                search: while (true) {
                    if (!trackGroups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    a3_2 group = (a3_2) trackGroups.next();
                    for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
                        if (group.e[trackIndex]) {
                            drmInitData = group.b.d[trackIndex].o;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                // Scans the schemes in order. The first UUID equal to pg.i_2.d, e or c sets the
                // type to 3, 2 or 6, and if none of the drmInitData.d schemes matches, the type is
                // 1. For example, with two schemes where only the second equals pg.i_2.e, index 0
                // is skipped and the type becomes 2.
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) metricsListener.j;
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.d) {
                            UUID uuid = drmInitData.a[schemeIndex].b;
                            if (uuid.equals(pg.i_2.d)) {
                                drmType = 3;
                            } else if (uuid.equals(pg.i_2.e)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(pg.i_2.c)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        // Exactly one type is handed to qg.t_2.z with the builder, then the loop
                        // ends.
                        qg.t_2.z(metricsBuilder, drmType);
                        break;
                    }
                }
            }
            // Counts batches that contain type 1011. The counter is bumped once per batch, however
            // many such events it holds.
            if (events.i(1011)) {
                metricsListener.z++;
            }
            // A playback error stored in n is reported exactly once here, then cleared further
            // down. The checks below run in a fixed order and the first match wins, which fixes
            // the e0_2 whose b and c become the reported error code and sub-code.
            pg.y1_2 playbackError = metricsListener.n;
            if (playbackError != null) {
                // Only feeds the choice between 10 and 11 in the branch that covers ki.e0_2 and
                // pg.w1_2 causes.
                int manifestError = metricsListener.v == 4 ? 1 : 0;
                int errorCode = playbackError.a;
                w4.e0_2 errorInfo;
                // Code 1001 short-circuits all cause inspection, so its cause is never read.
                if (errorCode == 1001) {
                    errorInfo = new w4.e0_2(20, 0, 3);
                } else {
                    int rendererFormatSupport;
                    int rendererError;
                    // Only pg.p_2 errors carry renderer details: c equal to 1 marks a renderer
                    // failure, and g holds the format support value that is tested after the
                    // IOException branch.
                    if (playbackError instanceof pg.p_2) {
                        pg.p_2 playbackException = (pg.p_2) playbackError;
                        if (playbackException.c == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        rendererFormatSupport = playbackException.g;
                    } else {
                        rendererFormatSupport = 0;
                        rendererError = 0;
                    }
                    Throwable cause = playbackError.getCause();
                    // Throws NullPointerException when the cause is null, so any error that
                    // reaches this point, other than code 1001, must carry a cause.
                    cause.getClass();
                    // IOException causes are split by subtype, checked in this order: ki.f0_2
                    // keeps its response code d as a sub-code; ki.e0_2 and pg.w1_2 get 10 or 11;
                    // ki.d0_2 and ki.x0_2 take the network branch; code 1002, DRM, file-access and
                    // other failures follow.
                    if (cause instanceof IOException) {
                        if (cause instanceof ki.f0_2) {
                            ki.f0_2 responseCodeException = (ki.f0_2) cause;
                            errorInfo = new w4.e0_2(5, responseCodeException.d, 3);
                        } else if (!(cause instanceof ki.e0_2) && !(cause instanceof pg.w1_2)) {
                            boolean httpException = cause instanceof ki.d0_2;
                            if (!httpException && !(cause instanceof ki.x0_2)) {
                                // Code 1002 is tested only after the IOException subtypes above,
                                // so a ki.f0_2 cause with code 1002 still reports its response
                                // code.
                                if (errorCode == 1002) {
                                    errorInfo = new w4.e0_2(21, 0, 3);
                                } else if (cause instanceof tg.h_2) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    // Each platform exception class is checked only at or above
                                    // the API level in li.h0_2.a_4 shown beside it. On older
                                    // levels the chain falls through to the tg.b0_2 and tg.e_2
                                    // checks or the final default.
                                    int sdkInt = li.h0_2.a_4;
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        // The state exception's diagnostic string becomes an int
                                        // via li.h0_2.u, qg.v_2.c maps that int to a code, and
                                        // both values are recorded.
                                        int diagnosticCode = li.h0_2.u(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int drmErrorCode = qg.v_2.c(diagnosticCode);
                                        errorInfo = new w4.e0_2(drmErrorCode, diagnosticCode, 3);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new w4.e0_2(27, 0, 3);
                                    } else if (sdkInt >= 18 && drmCause instanceof NotProvisionedException) {
                                        errorInfo = new w4.e0_2(24, 0, 3);
                                    } else if (sdkInt >= 18 && drmCause instanceof DeniedByServerException) {
                                        errorInfo = new w4.e0_2(29, 0, 3);
                                    } else if (drmCause instanceof tg.b0_2) {
                                        errorInfo = new w4.e0_2(23, 0, 3);
                                    } else {
                                        errorInfo = drmCause instanceof tg.e_2 ? new w4.e0_2(28, 0, 3) : new w4.e0_2(30, 0, 3);
                                    }
                                } else if (cause instanceof ki.a0_2 && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable errnoCause = fileCause.getCause();
                                    if (li.h0_2.a_4 >= 21 && errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        errorInfo = new w4.e0_2(32, 0, 3);
                                    } else {
                                        errorInfo = new w4.e0_2(31, 0, 3);
                                    }
                                } else {
                                    errorInfo = new w4.e0_2(9, 0, 3);
                                }
                            } else {
                                // The observer's state is read under its d lock. State 1 yields 3
                                // whatever the cause. Otherwise the inner cause decides: unknown
                                // host, then socket timeout, then a ki.d0_2 whose c is 1, else 8.
                                li.v_2 networkObserver = li.v_2.h(metricsListener.a);
                                int networkState;
                                synchronized (networkObserver.d) {
                                    networkState = networkObserver.a_4;
                                }
                                if (networkState == 1) {
                                    errorInfo = new w4.e0_2(3, 0, 3);
                                } else {
                                    Throwable networkCause = cause.getCause();
                                    if (networkCause instanceof UnknownHostException) {
                                        errorInfo = new w4.e0_2(6, 0, 3);
                                    } else if (networkCause instanceof SocketTimeoutException) {
                                        errorInfo = new w4.e0_2(7, 0, 3);
                                    } else if (httpException && ((ki.d0_2) cause).c == 1) {
                                        errorInfo = new w4.e0_2(4, 0, 3);
                                    } else {
                                        errorInfo = new w4.e0_2(8, 0, 3);
                                    }
                                }
                            }
                        } else {
                            errorInfo = new w4.e0_2(manifestError != 0 ? 10 : 11, 0, 3);
                        }
                    } else if (rendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                        errorInfo = new w4.e0_2(35, 0, 3);
                    } else if (rendererError != 0 && rendererFormatSupport == 3) {
                        errorInfo = new w4.e0_2(15, 0, 3);
                    } else if (rendererError != 0 && rendererFormatSupport == 2) {
                        errorInfo = new w4.e0_2(23, 0, 3);
                    } else if (cause instanceof gh.p_2) {
                        int diagnosticCode = li.h0_2.u(((gh.p_2) cause).d);
                        errorInfo = new w4.e0_2(13, diagnosticCode, 3);
                    } else if (cause instanceof gh.l_2) {
                        int diagnosticCode = li.h0_2.u(((gh.l_2) cause).a);
                        errorInfo = new w4.e0_2(14, diagnosticCode, 3);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new w4.e0_2(14, 0, 3);
                    } else if (cause instanceof rg.p_2) {
                        rg.p_2 audioInitException = (rg.p_2) cause;
                        errorInfo = new w4.e0_2(17, audioInitException.a_4, 3);
                    } else if (cause instanceof rg.q_2) {
                        rg.q_2 audioWriteException = (rg.q_2) cause;
                        errorInfo = new w4.e0_2(18, audioWriteException.a, 3);
                    } else if (li.h0_2.a_4 >= 16 && cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int drmErrorCode = qg.v_2.c(cryptoErrorCode);
                        errorInfo = new w4.e0_2(drmErrorCode, cryptoErrorCode, 3);
                    } else {
                        errorInfo = new w4.e0_2(22, 0, 3);
                    }
                }
                qg.t_2.j();
                // The same now is used for every event, so error, network and state events from
                // one batch report identical elapsed times.
                PlaybackErrorEvent event = qg.t_2.d().setTimeSinceCreatedMillis(now - metricsListener.d)
                        .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(playbackError).build();
                metricsListener.c.reportPlaybackErrorEvent(event);
                // A is set after each reported error and each state change. n is cleared so the
                // same error is not reported by the next batch.
                metricsListener.A = true;
                metricsListener.n = null;
            }
            int state;
            // When type 2 is in the batch and at least one of the video, audio or text track types
            // is present, each missing type whose stored format is set has that format cleared and
            // reported to g with a null format. g takes 1 for the r slot (video), 0 for s (audio)
            // and 2 for t (text).
            if (events.i(2)) {
                b3_2 currentTracks = player.getCurrentTracks();
                boolean hasVideo = currentTracks.a(2);
                boolean hasAudio = currentTracks.a(1);
                boolean hasText = currentTracks.a(3);
                // When none of the three track types is present, no stored format is cleared.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !li.h0_2.a(metricsListener.r, null)) {
                        int changeReason = metricsListener.r == null ? 1 : 0;
                        metricsListener.r = null;
                        // Every path gives state the default 10. It is overwritten by the
                        // playback-state checks below, except for the buffering case where the
                        // player should play but playback is suppressed.
                        state = 10;
                        metricsListener.g(1, now, null, changeReason);
                    } else {
                        state = 10;
                    }
                    if (!hasAudio && !li.h0_2.a(metricsListener.s, null)) {
                        int changeReason = metricsListener.s == null ? 1 : 0;
                        metricsListener.s = null;
                        metricsListener.g(0, now, null, changeReason);
                    }
                    if (!hasText && !li.h0_2.a(metricsListener.t, null)) {
                        int changeReason = metricsListener.t == null ? 1 : 0;
                        metricsListener.t = null;
                        metricsListener.g(2, now, null, changeReason);
                    }
                } else {
                    state = 10;
                }
            } else {
                state = 10;
            }
            // Pending formats in o, p and q are applied once a accepts them. The video one also
            // needs its r set (not -1); otherwise it stays pending until invoke's default branch
            // rebuilds it with the reported video size.
            if (metricsListener.a(metricsListener.o)) {
                b0.m1_2 pendingVideo = metricsListener.o;
                pg.u0_2 format = (pg.u0_2) pendingVideo.c;
                if (format.r != -1) {
                    int selectionReason = pendingVideo.b;
                    if (!li.h0_2.a(metricsListener.r, format)) {
                        // When there is no previous format and the selection reason is 0, the
                        // reason is reported as 1; otherwise the selection reason itself is used.
                        // For example, a first video format with reason 0 reports 1, and replacing
                        // it with reason 2 reports 2.
                        int changeReason = metricsListener.r == null && selectionReason == 0 ? 1 : selectionReason;
                        metricsListener.r = format;
                        metricsListener.g(1, now, format, changeReason);
                    }
                    // Cleared only inside the r check, so a video format still lacking r is kept
                    // for a later batch.
                    metricsListener.o = null;
                }
            }
            if (metricsListener.a(metricsListener.p)) {
                b0.m1_2 pendingAudio = metricsListener.p;
                pg.u0_2 format = (pg.u0_2) pendingAudio.c;
                int selectionReason = pendingAudio.b;
                if (!li.h0_2.a(metricsListener.s, format)) {
                    int changeReason = metricsListener.s == null && selectionReason == 0 ? 1 : selectionReason;
                    metricsListener.s = format;
                    metricsListener.g(0, now, format, changeReason);
                }
                // Audio and text formats have no r requirement, so their pending entries are
                // cleared as soon as a accepts them.
                metricsListener.p = null;
            }
            if (metricsListener.a(metricsListener.q)) {
                b0.m1_2 pendingText = metricsListener.q;
                pg.u0_2 format = (pg.u0_2) pendingText.c;
                int selectionReason = pendingText.b;
                if (!li.h0_2.a(metricsListener.t, format)) {
                    int changeReason = metricsListener.t == null && selectionReason == 0 ? 1 : selectionReason;
                    metricsListener.t = format;
                    metricsListener.g(2, now, format, changeReason);
                }
                metricsListener.q = null;
            }
            // The observer's state is read under its lock and mapped to a reported network type.
            // States 6, 8 and any unlisted value map to 1; for example, state 7 maps to 3. An
            // event is sent only when the type differs from the last one stored in m.
            li.v_2 networkObserver = li.v_2.h(metricsListener.a);
            int networkState;
            synchronized (networkObserver.d) {
                networkState = networkObserver.a_4;
            }
            int networkType;
            switch (networkState) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != metricsListener.m) {
                metricsListener.m = networkType;
                qg.u_2.A();
                NetworkEvent event = qg.u_2.d().setNetworkType(networkType).setTimeSinceCreatedMillis(now - metricsListener.d)
                        .build();
                metricsListener.c.reportNetworkEvent(event);
            }
            // u holds only while the player is in state 2, and w holds only while the player has
            // an error. w becomes true only in a batch that contains type 10.
            if (player.getPlaybackState() != 2) {
                metricsListener.u = false;
            }
            if (player.getPlayerError() == null) {
                metricsListener.w = false;
            } else if (events.i(10)) {
                metricsListener.w = true;
            }
            // State is chosen by priority: u gives 5, then w gives 13, then player state 4 gives
            // 11. Player state 2 gives 2 unless the previous state l was already past 0 and 2, in
            // which case it gives 7 when not set to play, or 6 when set to play with no
            // suppression. Player state 3 gives 4, 9 or 3. Player state 1 after any earlier state
            // gives 12. Anything else keeps l, so no event is sent.
            int playbackState = player.getPlaybackState();
            if (metricsListener.u) {
                state = 5;
            } else if (metricsListener.w) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else if (playbackState == 2) {
                int previousState = metricsListener.l;
                if (previousState != 0 && previousState != 2) {
                    if (!player.getPlayWhenReady()) {
                        state = 7;
                    } else if (player.getPlaybackSuppressionReason() == 0) {
                        state = 6;
                    }
                } else {
                    state = 2;
                }
            } else if (playbackState == 3) {
                if (!player.getPlayWhenReady()) {
                    state = 4;
                } else if (player.getPlaybackSuppressionReason() != 0) {
                    state = 9;
                } else {
                    state = 3;
                }
            } else if (playbackState == 1 && metricsListener.l != 0) {
                state = 12;
            } else {
                state = metricsListener.l;
            }
            // A state event goes out only on change. For example, two batches in a row that both
            // resolve to 3 produce a single event.
            if (metricsListener.l != state) {
                metricsListener.l = state;
                metricsListener.A = true;
                qg.u_2.x();
                PlaybackStateEvent event = qg.u_2.h().setState(metricsListener.l).setTimeSinceCreatedMillis(now - metricsListener.d)
                        .build();
                metricsListener.c.reportPlaybackStateEvent(event);
            }
            // Event 1028 ends every session after the reports above have been made in this call.
            // It clears the current id first, then removes each session and notifies the listener
            // for those with e set. Only this path checks the listener d for null before using it.
            if (events.i(1028)) {
                qg.s_2 sessionManager = metricsListener.b;
                qg.b_2 eventTime = (qg.b_2) ((SparseArray) events.c).get(1028);
                eventTime.getClass();
                synchronized (sessionManager) {
                    sessionManager.f = null;
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        qg.r_2 session = (qg.r_2) iterator.next();
                        iterator.remove();
                        if (session.e) {
                            qg.w_2 sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                String sessionId = session.a;
                                ((qg.v_2) sessionListener).f(eventTime, sessionId);
                            }
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public Object c() throws IOException {
        // Both branches are jobs for the uploader and return null. Selector 16 deletes stored
        // events by id; any other selector records a per-source count of dropped events.
        switch (this.selector) {
            case 16:
                {
                    kg.h_2 uploader = (kg.h_2) this.primary;
                    Iterable iterable = (Iterable) this.secondary;
                    lg.k_2 eventStore = (lg.k_2) uploader.c;
                    eventStore.getClass();
                    // An empty id set runs no statement at all, so no empty IN list is ever
                    // compiled.
                    if (iterable.iterator().hasNext()) {
                        // The IN list comes from lg.k_2.j applied to the ids and is concatenated
                        // into the SQL. The statement is compiled and executed on the store's
                        // database from a().
                        String sql = "DELETE FROM events WHERE _id in " + lg.k_2.j(iterable);
                        eventStore.a().compileStatement(sql).execute();
                    }
                    return null;
                }

            default:
                {
                    kg.h_2 uploader = (kg.h_2) this.primary;
                    Map droppedCounts = (Map) this.secondary;
                    uploader.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                        // Each map entry becomes one record with reason INVALID_PAYLOD. The
                        // Integer value is widened to long, and a null value fails on unboxing.
                        long count = ((Integer) entry.getValue()).intValue();
                        hg.c_2 reason = hg.c_2.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        lg.k_2 healthStore = (lg.k_2) uploader.i;
                        healthStore.getClass();
                        healthStore.c(new kg.g_2(count, logSource, reason));
                    }
                    return null;
                }
        }
    }

    @Override
    public void d(zq.CreateEmitter emitter) {
        // Every branch starts asynchronous work and returns at once. The emitter is signaled later
        // by the handlers or background tasks it is passed to, never directly by this method,
        // except for the exception paths in cases 2 and 10.
        switch (this.selector) {
            case 0:
                {
                    UpdateEmailPhoneRequestModel updateEmailPhoneRequest = (UpdateEmailPhoneRequestModel) this.primary;
                    LoginViewModel viewModel = (LoginViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(updateEmailPhoneRequest, "$updateEmailPhoneRequest");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    ServiceApi userApi = ApiClient.getRetrofit(false).create(ServiceApi.class);
                    io.reactivex.rxjava3.core.Observable<LoginResponse> request;
                    // If the API or the request is null, no subscription is made and this branch
                    // never signals the emitter.
                    if (userApi != null) {
                        request = userApi.updateEmailPhone(updateEmailPhoneRequest);
                    } else {
                        request = null;
                    }
                    io.reactivex.rxjava3.disposables.Disposable disposable;
                    if (request != null) {
                        // The request runs on the RxJava IO scheduler, and its success and error
                        // handlers run on the Android main thread.
                        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        LoginResponseHandler responseHandler = new LoginResponseHandler(viewModel, emitter, 0);
                        LoginConsumer onSuccess = new LoginConsumer(responseHandler, 27);
                        EmitterCallback errorHandler = new EmitterCallback(15, emitter);
                        disposable = scheduled.subscribe(onSuccess, new LoginConsumer(errorHandler, 28));
                    } else {
                        disposable = null;
                    }
                    // Adding the subscription to the view model's composite lets clearing that
                    // composite cancel the in-flight request.
                    if (disposable != null) {
                        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.disposables;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                        compositeDisposable.add(disposable);
                    }
                    return;
                }

            case 2:
                {
                    io.reactivex.rxjava3.core.Observable getAppLabels = (io.reactivex.rxjava3.core.Observable) this.primary;
                    LanguageRepository repository = (LanguageRepository) this.secondary;
                    Intrinsics.checkNotNullParameter(getAppLabels, "$getAppLabels");
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    // Any exception thrown while wiring the subscription is logged and passed to
                    // emitter.c, so the caller still gets a result.
                    try {
                        io.reactivex.rxjava3.core.Observable scheduled = getAppLabels.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        EmitterCallback responseHandler = new EmitterCallback(26, emitter);
                        ProgressConsumer onSuccess = new ProgressConsumer(responseHandler, 8);
                        EmitterCallback errorHandler = new EmitterCallback(27, emitter);
                        // The three-argument subscribe also registers a completion action
                        // alongside the success and error handlers, and the subscription is tied
                        // to the repository's composite.
                        io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(onSuccess, new ProgressConsumer(errorHandler, 9), new ErrorAction(26));
                        repository.compositeDisposable.add(disposable);
                    } catch (Exception ex) {
                        boolean enabled = AppFlags.enabled;
                        ErrorReporter.logException(ex);
                        emitter.c(ex);
                    }
                    return;
                }

            case 5:
                {
                    String languageCode = (String) this.primary;
                    HealthViewModel viewModel = (HealthViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(languageCode, "$languageCode");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    // No null checks here, unlike case 0. A failure to create the API or the
                    // request throws to the caller of d.
                    io.reactivex.rxjava3.core.Observable request = ApiClient.getRetrofit(false, false, false).create(ServiceApi.class).getAppLabels(languageCode).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    ConfigLoadHandler responseHandler = new ConfigLoadHandler(viewModel, emitter, 0);
                    ActionConsumer onSuccess = new ActionConsumer(responseHandler, 8);
                    ApiResponseHandler errorHandler = new ApiResponseHandler(9, emitter);
                    io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(onSuccess, new ActionConsumer(errorHandler, 9));
                    viewModel.disposables.add(disposable);
                    return;
                }

            case 6:
                {
                    ApplablesResponse getAppLabelsResponse = (ApplablesResponse) this.primary;
                    HealthViewModel viewModel = (HealthViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(getAppLabelsResponse, "$getAppLabelsResponse");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Cases 6, 7, 9 and 14 hand the captured data, the emitter and the view model
                    // to a task on a new thread. No disposable tracks that thread.
                    new Thread(new DispatchTask(29, getAppLabelsResponse, viewModel, emitter)).start();
                    return;
                }

            case 7:
                {
                    ArrayList list = (ArrayList) this.primary;
                    HealthViewModel viewModel = (HealthViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(list, "$list");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    new Thread(new DispatchTask(28, list, emitter, viewModel)).start();
                    return;
                }

            case 9:
                {
                    List measurements = (List) this.primary;
                    HealthDataViewModel viewModel = (HealthDataViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    new Thread(new TaskRunnable(measurements, emitter, viewModel, 4)).start();
                    return;
                }

            case 10:
                {
                    SetCompleteLastDoneOnRequest setCompletedLastDoneOnRequest = (SetCompleteLastDoneOnRequest) this.primary;
                    VitalsViewModel viewModel = (VitalsViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(setCompletedLastDoneOnRequest, "$setCompletedLastDoneOnRequest");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    try {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        io.reactivex.rxjava3.core.Observable request = ApiClient.getRetrofit(false).create(CarePlanApi.class).setVitalLastDoneOn(true, setCompletedLastDoneOnRequest).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        ResponseHandler responseHandler = new ResponseHandler(viewModel, setCompletedLastDoneOnRequest, emitter, 8);
                        VitalsConsumer onSuccess = new VitalsConsumer(responseHandler, 6);
                        ApiResponseHandler errorHandler = new ApiResponseHandler(27, emitter);
                        // Unlike the other request branches, the Disposable from this subscribe is
                        // not kept in any composite.
                        request.subscribe(onSuccess, new VitalsConsumer(errorHandler, 7));
                    } catch (Exception ex) {
                        // On a setup failure a debug toast shows the message, the emitter gets the
                        // exception, and the exception is then logged.
                        Logger2.showDebugToast("setLastDoneOn error: " + ex.getMessage(), false);
                        emitter.c(ex);
                        boolean enabled = AppFlags.enabled;
                        ErrorReporter.logException(ex);
                    }
                    return;
                }

            case 13:
                {
                    String emailPhone = (String) this.primary;
                    VerifyOtpViewModel viewModel = (VerifyOtpViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(emailPhone, "$emailPhone");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    // Sends the login OTP for the captured email or phone with a false flag. The
                    // disposable goes to the OTP view model's composite after a non-null check.
                    io.reactivex.rxjava3.core.Observable request = ApiClient.getRetrofit(false).create(ServiceApi.class).sendLoginOtp(emailPhone, false).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    ApiResultHandler responseHandler = new ApiResultHandler(3, emitter);
                    FunctionConsumer onSuccess = new FunctionConsumer(responseHandler, 4);
                    ApiResultHandler errorHandler = new ApiResultHandler(4, emitter);
                    io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(onSuccess, new FunctionConsumer(errorHandler, 5));
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(disposable);
                    return;
                }

            case 14:
                {
                    LoginResponse userLoginResponse = (LoginResponse) this.primary;
                    VerifyOtpViewModel viewModel = (VerifyOtpViewModel) this.secondary;
                    Intrinsics.checkNotNullParameter(userLoginResponse, "$userLoginResponse");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Hands the login response, emitter and view model to a task on a new thread,
                    // as cases 6, 7 and 9 do.
                    new Thread(new TaskRunnable(userLoginResponse, emitter, viewModel, 5)).start();
                    return;
                }

            default:
                {
                    String roomId = (String) this.primary;
                    VideoCallController controller = (VideoCallController) this.secondary;
                    Intrinsics.checkNotNullParameter(roomId, "$roomId");
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    // This branch alone passes true as the first retrofit flag. As in case 0, a
                    // null API or request means no subscription and no signal to the emitter.
                    ServiceApi userApi = ApiClient.getRetrofit(true, false, false).create(ServiceApi.class);
                    io.reactivex.rxjava3.core.Observable<VoipTokenResponse> request;
                    io.reactivex.rxjava3.disposables.Disposable disposable;
                    if (userApi != null && (request = userApi.getVoipToken(roomId)) != null) {
                        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        ApiResultHandler responseHandler = new ApiResultHandler(8, emitter);
                        FunctionConsumer onSuccess = new FunctionConsumer(responseHandler, 11);
                        ApiResultHandler errorHandler = new ApiResultHandler(9, emitter);
                        disposable = scheduled.subscribe(onSuccess, new FunctionConsumer(errorHandler, 12), new CompletionAction(4));
                    } else {
                        disposable = null;
                    }
                    if (disposable != null) {
                        // The controller's disposables hold the token request, so disposing them
                        // cancels it.
                        controller.disposables.add(disposable);
                    }
                    return;
                }
        }
    }

    @Override
    public String e(u3.j_2 completer) {
        // Each branch starts work that will complete the given completer later, and returns a
        // label string at once. Selector 0 initializes the camera object, and any other selector
        // starts an image capture.
        switch (this.selector) {
            case 0:
                {
                    x_2 cameraX = (x_2) this.primary;
                    Context context = (Context) this.secondary;
                    Executor executor = cameraX.d;
                    // The start time is taken before the task is queued, and the task receives it
                    // along with the camera object, context, executor and completer.
                    long startTime = SystemClock.elapsedRealtime();
                    executor.execute(new c0.h_2(cameraX, context, executor, completer, startTime, 1));
                    return "CameraX initInternal";
                }

            default:
                {
                    v0_2 imageCapture = (v0_2) this.primary;
                    a.b_2.z(this.secondary);
                    // Registers a callback built around the completer with imageCapture.w, on the
                    // executor that et.d0_2.G supplies.
                    imageCapture.w.h(new b0.g_2(2, completer), et.d0_2.G());
                    // l is filled at most once, from A(), under its own lock, so concurrent
                    // captures see a single value.
                    synchronized (imageCapture.l) {
                        if (imageCapture.l.get() == null) {
                            imageCapture.l.set(imageCapture.A());
                        }
                    }
                    f8_2.b("ImageCapture");
                    ArrayList captureConfigs = new ArrayList<>();
                    n1_2 imageReader = imageCapture.x;
                    int quirkMissing = 0;
                    ul.a_2 future;
                    build: {
                        a0_2 captureBundle;
                        String tagBundleKey;
                        // Validates the capture bundle before building requests. With a reader
                        // present, more than one stage needs processor s, and the stage count may
                        // not exceed r. Without a reader, the bundle may have only one stage. A
                        // failure becomes an already-failed future, and the labeled break skips
                        // straight to the completion wiring below, so the completer still hears of
                        // it.
                        if (imageReader != null) {
                            captureBundle = imageCapture.z(ej.a_2.y());
                            if (imageCapture.s == null && captureBundle.a.size() > 1) {
                                IllegalArgumentException exception = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                                future = new k0.h_2(exception);
                                break build;
                            }
                            if (captureBundle.a.size() > imageCapture.r) {
                                IllegalArgumentException exception = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                                future = new k0.h_2(exception);
                                break build;
                            }
                            // The reader is given the bundle, and its callback executor and
                            // callback are swapped under its lock. The tag key p is read so each
                            // stage's request can be tagged below.
                            imageCapture.x.d(captureBundle);
                            n1_2 reader = imageCapture.x;
                            j0.a_2 callbackExecutor = et.d0_2.w();
                            b0.g_2 callback = new b0.g_2(10, null);
                            // Update the reader's executor and callback under its lock
                            synchronized (reader.a) {
                                reader.u = callbackExecutor;
                                reader.t = callback;
                            }
                            tagBundleKey = imageCapture.x.p;
                        } else {
                            captureBundle = imageCapture.z(ej.a_2.y());
                            if (captureBundle.a.size() > 1) {
                                IllegalArgumentException exception = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                                future = new k0.h_2(exception);
                                break build;
                            }
                            tagBundleKey = null;
                        }
                        // Builds one capture request per stage. Each starts from template p, adds
                        // the session's shared settings from v.f and the surface A, then applies
                        // the stage's own options, the tag and z.
                        for (androidx.camera.core.impl.c0_2 captureStage : (List<androidx.camera.core.impl.c0_2>) captureBundle.a) {
                            androidx.camera.core.impl.y_2 builder = new androidx.camera.core.impl.y_2();
                            androidx.camera.core.impl.a0_2 captureConfig = imageCapture.p;
                            builder.b = captureConfig.c;
                            builder.c(captureConfig.b);
                            builder.a((List) Collections.unmodifiableList(imageCapture.v.f));
                            w1_2 surface = imageCapture.A;
                            ((Set) builder.c).add(surface);
                            if (imageCapture.e() == 256) {
                                v0_2.D.getClass();
                                if ((n0.b_2) n0.a_2.a.b(n0.b_2.class) != null) {
                                    androidx.camera.core.impl.b_2 option = androidx.camera.core.impl.a0_2.h;
                                } else {
                                    quirkMissing = 1;
                                }
                                if (quirkMissing != 0) {
                                    androidx.camera.core.impl.b_2 option = androidx.camera.core.impl.a0_2.h;
                                    throw null;
                                }
                                androidx.camera.core.impl.b_2 option = androidx.camera.core.impl.a0_2.h;
                                throw null;
                            }
                            builder.c(captureStage.a.b);
                            if (tagBundleKey != null) {
                                // Every stage is tagged with its own id under the reader's key, so
                                // the reader can match each image to its stage.
                                Integer stageId = captureStage.id;
                                ((androidx.camera.core.impl.x0_2) builder.f).a.put(tagBundleKey, stageId);
                            }
                            // Each built request is added in stage order, so the submitted list
                            // matches the bundle's stage order.
                            builder.b(imageCapture.z);
                            captureConfigs.add(builder.d());
                        }
                        // All requests are submitted together with k and m. The submit result is
                        // mapped through a transform on a direct executor to form the future
                        // passed on below.
                        ul.a_2 submitFuture = imageCapture.b().g(imageCapture.k, imageCapture.m, captureConfigs);
                        b0.f0_2 transform = new b0.f0_2(4);
                        j0.a_2 directExecutor = et.d0_2.w();
                        future = aa_2.h(submitFuture, new k0.f_2(transform), directExecutor);
                    }
                    // The completion listener runs on executor o whether the future succeeded,
                    // failed validation or was transformed. If completer.c exists, a task wrapping
                    // the same future is registered to run when it completes.
                    aa_2.a(future, new g9.j0_2(imageCapture, 2, completer), imageCapture.o);
                    r0_2 cancelTask = new r0_2(future, 0);
                    j0.a_2 directExecutor = et.d0_2.w();
                    u3.i_2 cancellationFuture = completer.c;
                    if (cancellationFuture != null) {
                        cancellationFuture.b(cancelTask, directExecutor);
                    }
                    return "takePictureInternal";
                }
        }
    }

    @Override
    public rl.n1_2 f(int rendererIndex, oh.k1 trackGroup, int[] formatSupport) {
        // Builds one track-info entry per track in the group, in index order, each created with
        // the renderer index, parameters, language and that track's format-support value.
        // formatSupport must hold at least trackGroup.a entries or indexing throws.
        ji.i_2 parameters = (ji.i_2) this.primary;
        String language = (String) this.secondary;
        rl.m1_2 formatOrdering = ji.q_2.j;
        rl.n0_2 emptyItr = rl.p0_2.b;
        CollectionPreconditions.c(4, "initialCapacity");
        // Starts with room for 4 and grows through FittedCurve.e when full. A group of 6 tracks
        // triggers one growth, when the fifth entry needs 5 slots.
        Object[] contents = new Object[4];
        int trackIndex = 0;
        int size = 0;
        while (trackIndex < trackGroup.a) {
            ji.m_2 trackInfo = new ji.m_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], language);
            int newSize = size + 1;
            if (contents.length < newSize) {
                contents = Arrays.copyOf(contents, FittedCurve.e(contents.length, newSize));
            }
            contents[size] = trackInfo;
            trackIndex++;
            size = newSize;
        }
        // The filled count goes along with the array, since slots past size stay null after
        // growth.
        return rl.p0_2.k(size, contents);
    }

    @Override
    public void g(zq.CreateEmitter emitter) {
        // Filters the activity's country list by a case-insensitive substring match on the query
        // and replaces searchResults with the matches, then calls emitter.b. For example, the
        // query "ind" keeps every entry containing "IND" in any case.
        CountryCodeActivity activity = (CountryCodeActivity) this.primary;
        String query = (String) this.secondary;
        int requestCode = CountryCodeActivity.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(query, "$query");
        List countryCodes = activity.countryCodes;
        List items;
        if (countryCodes != null) {
            Iterable iterable = (Iterable) countryCodes;
            // Matches are collected into a separate list first, so clearing searchResults
            // afterwards cannot affect the filter.
            ArrayList matches = new ArrayList<>();
            for (Object country : iterable) {
                if (StringsKt.contains((String) country, query, true)) {
                    matches.add(country);
                }
            }
            items = CollectionsKt.toList(matches);
        } else {
            items = null;
        }
        ArrayList searchResults = activity.searchResults;
        if (searchResults != null) {
            searchResults.clear();
        }
        ArrayList results = activity.searchResults;
        if (results != null) {
            // When countryCodes is null but searchResults is not, items is null and this check
            // throws before emitter.b is reached.
            Intrinsics.checkNotNull(items);
            results.addAll((Collection) items);
        }
        emitter.b();
    }

    @Override
    public void run(io.sentry.IScope scope) {
        // Sentry scope callback that sets a three-part fingerprint: the domain name for the
        // current flavour, the device-type label joined with the device name shown on screen, and
        // the level name INFO. Events with equal fingerprints are grouped together. It then adds a
        // breadcrumb in category BLE Status carrying msg.
        AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) this.primary;
        String msg = (String) this.secondary;
        boolean state = AddBluetoothDetailActivity.sIsBluetoothEnabled;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String[] fingerprint = new String[3];
        fingerprint[0] = DomainConfig.getDomainNameByDomainId(DomainConfig.getDomainIdByFlavour());
        // The device name is read from the view's current text, so the fingerprint reflects
        // whatever the screen shows when this runs.
        fingerprint[1] = androidx.navigation.compose.VitalLabelsAndHelpers.q(activity.deviceType) + " " + activity.getBinding().deviceInfo.nameText.getText();
        SentryLevel level = SentryLevel.INFO;
        fingerprint[2] = level.name();
        scope.setFingerprint(CollectionsKt.listOf(fingerprint));
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory("BLE Status");
        breadcrumb.setMessage(msg);
        breadcrumb.setLevel(level);
        scope.addBreadcrumb(breadcrumb, null);
    }

    @Override
    public void invoke(Object listener) {
        // Selectors 18 through 27 except 21 only touch the listener, which throws
        // NullPointerException if it is null. Selector 21 and any unlisted value take the default
        // branch, which requires the listener to be a qg.v_2.
        switch (this.selector) {
            case 18: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 19: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 20: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 22: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 23: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 24: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 25: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 26: {
                ((qg.c_2) listener).getClass();
                return;
            }

            case 27: {
                ((qg.c_2) listener).getClass();
                return;
            }

            default: {
                // Takes the reported video size from secondary and, when the listener holds a
                // pending video format whose r is -1, replaces that pending entry with a copy
                // carrying the size's a and b in p and q.
                mi.x_2 videoSize = (mi.x_2) this.secondary;
                qg.v_2 metricsListener = (qg.v_2) (qg.c_2) listener;
                b0.m1_2 pendingVideo = metricsListener.o;
                // With no pending video format, or one whose r is already set, the listener is
                // left untouched.
                if (pendingVideo != null) {
                    pg.u0_2 format = (pg.u0_2) pendingVideo.c;
                    if (format.r == -1) {
                        pg.t0_2 formatBuilder = new pg.t0_2(format);
                        formatBuilder.p = videoSize.a;
                        formatBuilder.q = videoSize.b;
                        pg.u0_2 sizedFormat = new pg.u0_2(formatBuilder);
                        // The rebuilt entry keeps the pending selection reason b and the string d,
                        // so b later reports the format with its original reason.
                        metricsListener.o = new b0.m1_2(sizedFormat, pendingVideo.b, (String) pendingVideo.d, 5);
                    }
                }
                int width = videoSize.a;
                return;
            }
        }
    }
}
