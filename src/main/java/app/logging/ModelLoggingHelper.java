/*
 * Throttles model log events per category and submits each due event as an IndexedRunnable along
 * with a model id. The constructor starts the modelIdTask and firebaseMlSdkVersionTask results
 * and, for model names listed in OPTIONAL_MODULES, reads that module's version. logIfDue checks
 * lastLoggedTimes through isIntervalElapsed, stores the new time, then calls submitLog; percentile
 * is a separate static helper.
 */
package app.logging;

import android.content.Context;
import android.os.SystemClock;
import app.callables.IndexedCallable;
import app.charts.ChartRenderer;
import app.common.ModelNameResolver;
import app.runnables.IndexedRunnable;
import app.tasks.AsyncResult;
import app.views.ViewArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ModelLoggingHelper {

  // Maps a model name to the optional module that provides it.
  public static final KeyValueMap OPTIONAL_MODULES = new KeyValueMap(new Object[] {"optional-module-barcode", "com.google.android.gms.vision.barcode"});

  public final String packageName;
  public final String appVersion;
  public final com.google.mlkit.common.sdkinternal.m_2 uploadViewModel;
  public final LogSink inferenceModelInfo;
  public final AsyncResult modelIdTask;
  public final AsyncResult firebaseMlSdkVersionTask;
  public final int optionalModuleVersion;
  public final HashMap lastLoggedTimes;
  public final HashMap pendingLogs;

  public static long percentile(ArrayList data, double percentile) {
    // Nearest-rank index, clamped at 0: with 10 values and percentile 90, ceil(9.0) - 1 gives
    // index 8; with percentile 0, -1 is raised to 0. The result is a percentile only if data is
    // sorted ascending, and an empty list makes get throw IndexOutOfBoundsException.
    int i = Math.max((int) Math.ceil((percentile / 100.0) * (double) data.size()) - 1, 0);
    return (long) data.get(i);
  }

  public ModelLoggingHelper(Context context, com.google.mlkit.common.sdkinternal.m_2 vm, LogSinkImpl logger, String name) {
    this.lastLoggedTimes = new HashMap();
    this.pendingLogs = new HashMap();
    this.packageName = context.getPackageName();
    this.appVersion = com.google.mlkit.common.sdkinternal.c_2.a(context);
    this.uploadViewModel = vm;
    this.inferenceModelInfo = logger;
    ChartUtils.initialize();
    this.modelName = name;
    com.google.mlkit.common.sdkinternal.g_2.a();
    IndexedCallable consumer3 = new IndexedCallable(9, this);
    this.modelIdTask = com.google.mlkit.common.sdkinternal.g_2.b(consumer3);
    com.google.mlkit.common.sdkinternal.g_2.a();
    ChartRenderer renderer = new ChartRenderer(vm, 1);
    this.firebaseMlSdkVersionTask = com.google.mlkit.common.sdkinternal.g_2.b(renderer);
    KeyValueMap modules = ModelLoggingHelper.OPTIONAL_MODULES;
    // Model names without an entry get -1 as the optional module version.
    if (modules.containsKey(name)) {
      String moduleName = (String) modules.get(name);
      this.optionalModuleVersion = ViewArray.getVersion(context, moduleName, false);
    } else {
      this.optionalModuleVersion = -1;
    }
  }

  public static SharedState sharedInstance;
  public final String modelName;

  // Sends the event unless the same category was logged in the last 30 seconds.
  public final void logIfDue(LogEventSource eventType, EventCategory eventCategory) {
    long timestamp = SystemClock.elapsedRealtime();
    if (!isIntervalElapsed(eventCategory, timestamp)) {
      return;
    }
    // The time is recorded before submitting, so a second event of the same category within 30
    // seconds is dropped.
    this.lastLoggedTimes.put(eventCategory, timestamp);
    LogEvent event = eventType.toEvent();
    String modelId = this.resolveModelId();
    this.submitLog(event, eventCategory, modelId);
  }

  public final boolean isIntervalElapsed(EventCategory eventCategory, long timestamp) {
    HashMap map = this.lastLoggedTimes;
    if (map.get(eventCategory) == null) {
      return true;
    }
    long previous = (Long) this.lastLoggedTimes.get(eventCategory);
    // The gap must exceed 30000 ms strictly: a previous time of 10000 and a timestamp of 40000
    // give 30000, so the event is skipped; 40001 passes.
    return timestamp - previous > TimeUnit.SECONDS.toMillis(30);
  }

  public final void submitLog(LogEvent event, EventCategory eventCategory, String modelId) {
    Object executor = com.google.mlkit.common.sdkinternal.g_2.b;
    IndexedRunnable task = new IndexedRunnable(this, event, eventCategory, modelId, 5, 0);
    com.google.mlkit.common.sdkinternal.q_2.INSTANCE.execute(task);
  }

  public final String resolveModelId() {
    AsyncResult modelIdTask = this.modelIdTask;
    // Uses the task's result once hasResult reports one; before that it resolves modelName through
    // ModelNameResolver.
    if (modelIdTask.hasResult()) {
      return (String) modelIdTask.getResult();
    }
    return ModelNameResolver.INSTANCE.resolve(this.modelName);
  }
}
