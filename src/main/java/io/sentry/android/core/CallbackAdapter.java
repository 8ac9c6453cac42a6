/*
 * Bundles two untyped references, target and payload, behind several callback interfaces, so one
 * adapter object can serve as any of them. The methods cast these fields to the types they need,
 * so the constructor caller must store values matching the single method that will be invoked, or
 * a ClassCastException follows. The behaviours are unrelated: reading a number with type fallback,
 * saving the last ANR timestamp to the cache directory, clearing a scope once its transaction
 * ends, filling trace baggage once, building sized candidates, dropping a pending task, updating
 * the gesture target under the scope's lock, and reporting an OCR failure as empty results.
 */
package io.sentry.android.core;

import task.FailureListener;
import app.task.Task;
import task.ValueProvider;

import android.graphics.Point;
import android.view.View;

import com.google.firebase.messaging.PendingTaskRegistry;
import com.stripe.android.view.PaymentMethodsAdapter;

import dao.PropagationContext;
import app.database.dao.StepsDao;

import io.sentry.Baggage;
import io.sentry.ILogger;
import io.sentry.NumberSource;
import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Transaction;
import io.sentry.TransactionFinishedCallback;
import io.sentry.VitalsFetcher;
import io.sentry.android.core.cache.AnrMarkerCache;
import io.sentry.android.core.internal.gestures.GestureTargetTracker;
import io.sentry.cache.FileCache;
import io.sentry.protocol.User;
import io.sentry.util.ScopeUpdater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import base.Preconditions;

import holders.ResultHolder;

import collect.ImmutableList;
import collect.ListResult;

import kotlin.jvm.functions.Function1;

import media.Dimension;

import sizing.CapacityMath;

import slot.ISlot;

import ui.ResultConsumer;

import candidates.CandidateBuilder;
import candidates.CandidateConfig;
import candidates.CandidateEntry;

import kotlin.jvm.internal.Intrinsics;

import results.EmptyResults;

public final class CallbackAdapter
        implements CandidateBuilder,
                ValueProvider,
                ResultConsumer,
                TransactionFinishedCallback,
                ScopeUpdater,
                VitalsFetcher,
                FailureListener {

    /**
     * Receiver-side object for each callback, such as the cache, options, adapter or config; being
     * final, it is set once at construction.
     */
    public final Object target;
    /**
     * Second value bound at construction; its required type depends on the method used, for
     * example a NumberSource, a Scope, an int array or a task id string.
     */
    public final Object payload;

    public CallbackAdapter(Object t, int id, Object p) {
        this.target = t;
        this.payload = p;
    }

    public CallbackAdapter(Object t, Object p) {
        this.target = t;
        this.payload = p;
    }

    @Override
    public Object computeValue() {
        final NumberSource source = (NumberSource) payload;

        Number number;

        // Each read is retried with the next number type when it fails.
        try {
            number = source.nextInt();
        } catch (Exception unused) {
            try {
                number = source.nextDouble();
            } catch (Exception unused2) {
                // If nextLong also throws, that exception is not caught and reaches the caller.
                number = source.nextLong();
            }
        }

        // The boxed type shows which read worked: Integer, Double or Long.
        return number;
    }

    @Override
    public void accept(final Object o) {
        final AnrMarkerCache cache = (AnrMarkerCache) target;
        // These options only supply the logger for the debug line; the cache's own options decide
        // the directory and log any write problems.
        final SentryOptions options = (SentryAndroidOptions) payload;

        final LastAnrMarker marker = (LastAnrMarker) o;

        final Long timestamp = marker.getTimestamp();
        final ILogger logger = options.getLogger();
        logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp);

        final SentryOptions cacheOptions = cache.options;
        final String cacheDirPath = cacheOptions.getCacheDirPath();
        // Without a cache directory nothing is written, and only a debug message records the skip.
        if (cacheDirPath == null) {
            cacheOptions.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
        } else {
            final File file = new File(cacheDirPath, "last_anr_report");
            // FileOutputStream without append truncates an existing file, so only the latest
            // timestamp remains; try-with-resources closes the stream even when the write fails.
            try (OutputStream stream = new FileOutputStream(file)) {
                // The value is stored as decimal text, so 12345 becomes the five bytes of "12345";
                // a null timestamp becomes the text null.
                stream.write(String.valueOf(timestamp).getBytes(FileCache.CHARSET));
                stream.flush();
            } catch (Throwable e) {
                cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    public void onTransactionFinished(Transaction transaction) {
        // Identity comparison: the scope is cleared only when the finished transaction is the very
        // instance stored in target, not merely an equal one.
        if (transaction == target) {
            ((Scope) payload).clear();
        }
    }

    public void populateBaggage(PropagationContext propagationContext) {
        final SentryOptions options = (SentryOptions) target;
        final Scope scope = (Scope) payload;

        Baggage baggage = propagationContext.baggage;
        // A missing baggage is created and stored back on the context, so later calls reuse the
        // same instance.
        if (baggage == null) {
            baggage = new Baggage(options.getLogger());
            propagationContext.baggage = baggage;
        }

        // The mutable flag gates the fill: once the first pass sets it to false, later calls leave
        // the existing entries untouched.
        if (baggage.mutable) {
            final PropagationContext context = scope.propagationContext;
            final User user = scope.user;

            baggage.put("sentry-trace_id", context.traceId.toString());
            // The public key is derived from the DSN held in the options.
            baggage.put("sentry-public_key", new StepsDao(options.getDsn()).publicKey);
            baggage.put("sentry-release", options.getRelease());
            baggage.put("sentry-environment", options.getEnvironment());
            // Without a user on the scope, the segment entry is put as null.
            baggage.put("sentry-user_segment", (user != null) ? Baggage.userSegmentOf(user) : null);

            // These three keys are put with null, unlike the values above, which come from the
            // options and the scope.
            baggage.put("sentry-transaction", null);
            baggage.put("sentry-sample_rate", null);
            baggage.put("sentry-sampled", null);

            baggage.mutable = false;
        }
    }

    @Override
    public boolean bindPaymentMethod(View view) {
        final PaymentMethodsAdapter adapter = (PaymentMethodsAdapter) target;
        final PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder viewHolder =
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) payload;

        // Returns whatever the static accessibility handler reports for this adapter, view holder
        // and view.
        return PaymentMethodsAdapter.handleAccessibilityAction(adapter, viewHolder, view);
    }

    @Override
    public ListResult buildCandidates(int position, ISlot slot, int[] layouts) {
        final CandidateConfig config = (CandidateConfig) target;
        // position picks this call's type from the payload array, whereas layouts is indexed by
        // size, so it needs at least slot.length entries.
        final int type = ((int[]) payload)[position];

        // Smallest pixel count among the sizes that still cover the configured area.
        int minSideSize = Integer.MAX_VALUE;

        // If either configured dimension is Integer.MAX_VALUE, no minimum is searched and every
        // size is later marked suitable.
        if ((config.width != Integer.MAX_VALUE) && (config.height != Integer.MAX_VALUE)) {
            for (int i = 0; i < slot.length; i++) {
                Dimension size = slot.sizes[i];

                int width = size.width;
                // Sizes with a zero or negative side are skipped here, yet they still get a
                // candidate in the second loop.
                if (width <= 0) continue;
                int height = size.height;
                if (height <= 0) continue;

                int cloudWidth = config.width;
                int cloudHeight = config.height;

                // With keepAspect, the configured area is swapped when its orientation differs
                // from the size's, so 1920x1080 tested against 720x1280 is compared with 1280x720.
                boolean rotateSize =
                        config.keepAspect && ((width > height) != (cloudWidth > cloudHeight));
                if (rotateSize) {
                    int tmp = cloudWidth;
                    cloudWidth = cloudHeight;
                    cloudHeight = tmp;
                }

                Point scaledSize;

                // Fit the area to the size's aspect ratio, rounding up.
                if ((width * cloudHeight) >= (height * cloudWidth)) {
                    int scaledHeight = (height * cloudWidth + width - 1) / width;
                    scaledSize = new Point(cloudWidth, scaledHeight);
                } else {
                    int scaledWidth = (width * cloudHeight + height - 1) / height;
                    scaledSize = new Point(scaledWidth, cloudHeight);
                }

                int sideSize = width * height;
                // A 2% tolerance per side: in that example 1000 >= (int)(600*0.98) = 588 and 800
                // >= 470, so the size covers the area and 800000 may become the minimum.
                boolean coversArea =
                        (width >= (int) (scaledSize.x * 0.98F))
                                && (height >= (int) (scaledSize.y * 0.98F));
                if (coversArea && (sideSize < minSideSize)) {
                    minSideSize = sideSize;
                }
            }
        }

        Preconditions.checkNonNegative(4, "initialCapacity");
        Object[] cands = new Object[4];
        int count = 0;

        // The second pass creates one entry per size in slot order, including the sizes skipped
        // above.
        for (int i = 0; i < slot.length; i++) {
            Dimension size = slot.sizes[i];
            int width = size.width;
            int area;

            // A -1 side marks an unknown size; its area stays -1, so it is suitable only when no
            // minimum was found.
            if ((width != -1) && (size.height != -1)) {
                area = width * size.height;
            } else {
                area = -1;
            }

            // Suitable means either no covering size was found or the area is at most the smallest
            // covering area.
            boolean suitable =
                    (minSideSize == Integer.MAX_VALUE) || ((area != -1) && (area <= minSideSize));

            CandidateEntry entry = new CandidateEntry(position, slot, i, config, layouts[i], type, suitable);
            count++;
            // The backing array starts at 4 and is enlarged through CapacityMath only when count
            // exceeds its length.
            if (cands.length < count) {
                cands = Arrays.copyOf(cands, CapacityMath.expandedCapacity(cands.length, count));
            }
            cands[count - 1] = entry;
        }

        // Only the first count slots of the array form the list.
        return ImmutableList.fromArray(count, cands);
    }

    @Override
    public Object clearPendingTask(Task task) {
        final PendingTaskRegistry registry = (PendingTaskRegistry) target;
        final String taskId = (String) payload;

        // Removal runs inside synchronized (registry), which serializes it with any other block
        // locking the same registry object.
        synchronized (registry) {
            registry.pendingTasks.remove(taskId);
        }

        // The incoming task is returned unchanged, so whatever continues from this callback
        // receives the same task.
        return task;
    }

    @Override
    public void updateGestureTarget(Scope scope) {
        final GestureTargetTracker tracker = (GestureTargetTracker) target;
        final Transaction transaction = (Transaction) payload;

        // The holder bundles the tracker, scope and transaction, and then receives the scope's
        // current transaction.
        final ResultHolder fun = new ResultHolder(24, tracker, scope, transaction);
        // Reading scope.transaction and acting on it both happen under transactionLock, so code
        // using the same lock cannot swap the transaction between the two steps.
        synchronized (scope.transactionLock) {
            fun.accept(scope.transaction);
        }
    }

    @Override
    public void onFailure(Exception it) {
        Function1 onTextRecognized = (Function1) target;
        Function1 onOCRResult = (Function1) payload;

        // Each check throws if its value is null, before either callback runs.
        Intrinsics.checkNotNullParameter(onTextRecognized, "$onTextRecognized");
        Intrinsics.checkNotNullParameter(onOCRResult, "$onOCRResult");
        Intrinsics.checkNotNullParameter(it, "it");

        // The exception is not otherwise used; the failure is reported as empty text first and
        // then as an empty OCR result.
        onTextRecognized.invoke("");
        onOCRResult.invoke(EmptyResults.EMPTY);
    }
}
