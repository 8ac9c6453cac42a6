/*
 * Holds three untyped fields, context, config and payload, whose meaning depends entirely on which
 * constructor filled them. Each method casts those fields to the types it expects, so a method
 * only works on an instance built by the matching constructor; any other pairing fails with a
 * ClassCastException. The roles covered include a Room settings table, an HTTPS JSON poster, a
 * Diffie-Hellman parameter holder and an object pool wrapper. They also include
 * floating-action-button sizing, a lockable extractor loader and a push-message notification
 * builder. Apart from the fields, no state is shared between these roles.
 */
package app.database.dao;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;

import notification.IconCompat;
import androidx.lifecycle.LifecycleOwner;

import app.core.Guards;
import app.core.StreamText;

import app.player.internal.ConstructorLoader;
import app.player.internal.LabelIconIndex;
import app.util2.ExecutorWrapper;
import app.util2.HandlerFuture;
import records.TlsException;

import base.ErrorLogger;
import calls.CallWrapper;
import calls.ExecutorCall;
import calls.RemoteCall;
import compat.NotificationSupport;
import concurrent.ListenableResult;
import concurrent.TimeoutHolder;
import concurrent.TimeoutScheduler;
import content.ColorResolver;
import content.ContextColors;
import crypto.DhAgreement;
import crypto.MacFactory;
import dh.DhGroup;
import extractor.ContainerExtractor;
import extractor.ExtensionLoader;
import fab.FabSize;
import fonts.FontResolveResult;
import futures.FutureCallback;
import groups.NamedDhGroups;
import http.BlockingCall;
import http.HttpStatusException;
import kotlin.jvm.internal.Intrinsics;
import logging.LogHelper;
import messaging.PushParams;
import notification.LongTextStyle;
import notification.NotificationBuilder;
import notification.PictureStyle;
import pool.ObjectPool;
import pooling.PoolFactory;
import pooling.PoolResetter;
import pooling.Poolable;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import spec.DhDomainSpec;
import androidx.sqlite.db.SupportSQLiteStatement;
import state.ComposeState;
import androidx.room.EntityDeletionOrUpdateAdapter;
import support.DhConfig;
import support.EventDispatchTask;
import tasks.PendingResult;
import tasks.TaskCompletion;
import kotlin.text.Charsets;
import ui.QuestionRow;
import work.SwitchRunnable;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import fab.ExtendedFloatingActionButton;
import com.google.firebase.messaging.CommonNotificationBuilder;
import com.google.firebase.messaging.ImageDownload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AlgorithmParameters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.spec.DHParameterSpec;
import javax.net.ssl.HttpsURLConnection;

/**
 * Implements many unrelated callback interfaces at once; the interface a caller uses decides which
 * of the field layouts below must be in place.
 */
public final class SettingsDao implements FutureCallback, TimeoutScheduler, ObjectPool, FabSize, BlockingCall, CallWrapper, SettingsRecords {
   /**
    * Untyped slots reused by every role: for example a RoomDatabase, insertion adapter and shared
    * statement, or an ExecutorService, Context and PushParams. Each method depends on one such
    * layout.
    */
   public Object context, config, payload;

   /**
    * Keeps the context, the account id in config and the logger in payload; a null context or a
    * null accountId or logger on the config throws before anything is stored.
    */
   public SettingsDao(Context context, CleverTapInstanceConfig cleverTapInstanceConfig) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;

      String accountId = cleverTapInstanceConfig.accountId;
      Intrinsics.checkNotNullExpressionValue(accountId, "config.accountId");
      this.config = accountId;

      LogHelper logger = cleverTapInstanceConfig.getLogger();
      Intrinsics.checkNotNullExpressionValue(logger, "config.logger");
      this.payload = logger;
   }

   /**
    * The no-argument Handler binds to the calling thread's Looper. That thread must have one, and
    * later posts from postDispatch run there. Payload starts null, which postDispatch reads as
    * "nothing pending".
    */
   public SettingsDao(LifecycleOwner provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      context = new androidx.lifecycle.g0_2(provider);
      config = new Handler();
   }

   /**
    * Layout used by insertAll and deleteStaleRows: config is the insertion adapter and payload is
    * the reusable delete statement. Both are built on the same database so they share its
    * transactions.
    */
   public SettingsDao(RoomDatabase context) {
      this.context = context;
      config = new MultiEntityInsertionAdapter(context, 12);
      payload = new SqlStatementQuery(context, 10);
   }

   /**
    * The arguments are rotated, not stored in order: the first goes to payload, the second to
    * context and the third to config. Callers must pass them in that order.
    */
   public SettingsDao(Object context, Object config, Object payload) {
      this.payload = context;
      this.context = config;
      this.config = payload;
   }

   /**
    * Unlike the three-Object constructor, this one stores its arguments in declaration order.
    */
   public SettingsDao(Serializable payload, Object context, Object config) {
      this.context = payload;
      this.config = context;
      this.payload = config;
   }

   /**
    * Layout used by execute: context is the target URL, config the Authorization header value and
    * payload the JSON body. Each value is checked against its name by ErrorLogger.requireAll
    * before being stored.
    */
   public SettingsDao(String urlString, String authorization, String payloadJson) {
      ErrorLogger.requireAll(urlString, "urlString", authorization, "authorization", payloadJson, "payloadJson");
      this.context = urlString;
      this.config = authorization;
      this.payload = payloadJson;
   }

   public SettingsDao(io.sentry.android.core.w_2 context) {
      this.context = context;
      this.config = null;
      this.payload = null;
   }

   public SettingsDao(io.sentry.android.core.w_2 context, byte[] config) {
      this.context = context;
      this.config = config;
      this.payload = null;
   }

   /**
    * The executor goes to context, the Android Context to config and the message to payload;
    * showNotification casts each field exactly this way.
    */
   public SettingsDao(Context config, PushParams payload, ExecutorService context) {
      this.context = context;
      this.config = config;
      this.payload = payload;
   }

   /**
    * Resolves the DH group and converts it into a DHParameterSpec through the provider-supplied
    * AlgorithmParameters. A nonnegative namedGroup is looked up by id, while a negative one, e.g.
    * -1, uses customGroup. A null group, or any exception while building the parameters, ends in
    * IllegalArgumentException. The fields are set only on success.
    */
   public SettingsDao(MacFactory context, DhConfig dhConfig) {
      int namedGroup = dhConfig.namedGroup;
      DhGroup group;
      if (namedGroup >= 0) {
         group = NamedDhGroups.forId(namedGroup);
      } else {
         group = (DhGroup) dhConfig.customGroup;
      }

      if (group != null) {
         BigInteger generator = group.generator;
         int privateValueLength = group.privateValueLength;
         BigInteger prime = group.prime;
         DhDomainSpec domainSpec = new DhDomainSpec(prime, generator, privateValueLength);

         DHParameterSpec parameterSpec;
         try {
            AlgorithmParameters parameters = context.helper.createAlgorithmParameters("DiffieHellman");
            parameters.init(domainSpec);
            parameterSpec = parameters.getParameterSpec(DHParameterSpec.class);
         } catch (Exception unused) {
            parameterSpec = null;
         }

         if (parameterSpec != null) {
            this.context = context;
            this.config = dhConfig;
            this.payload = parameterSpec;
            return;
         }
      }
      throw new IllegalArgumentException("No DH configuration provided");
   }

   /**
    * Config starts as a "class not found" flag set to false and doubles as the lock in
    * createExtractor. Payload stays null, so once the flag is set createExtractor returns null.
    */
   public SettingsDao(ConstructorLoader context) {
      this.context = context;
      this.config = new AtomicBoolean(false);
   }

   /**
    * Stores the resolve result, another instance in config, and the result's current value in
    * payload, taken once at construction.
    */
   public SettingsDao(FontResolveResult resolveResult, SettingsDao cleverTapInstanceConfig) {
      Object payload;
      Intrinsics.checkNotNullParameter(resolveResult, "resolveResult");
      this.context = resolveResult;
      this.config = cleverTapInstanceConfig;

      payload = resolveResult.getValue();
      this.payload = payload;
   }

   /**
    * Both lists are the shared immutable empty lists and payload stays null.
    */
   public SettingsDao() {
      this.context = Collections.emptyList();
      this.config = Collections.emptyList();
   }

   /**
    * Releases the Surface before the SurfaceTexture it draws into; context must be the Surface and
    * config the SurfaceTexture.
    */
   @Override
   public void onSuccess(Object obj) {
      ((Surface)this.context).release();
      ((SurfaceTexture)this.config).release();
   }

   // Posts the payload JSON to the URL; only a 2xx response counts as success.
   @Override
   public Object execute() {
      // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers see the
      // original IOException or HttpStatusException.
      try {
         URL url = new URL((String) this.context);
         Boolean result = null;
         HttpsURLConnection connection = null;
         try {
            URLConnection opened = url.openConnection();
            // A plain HTTP URL yields a non-HTTPS connection, so connection stays null, result
            // stays null, and the IOException below is thrown without any request being sent.
            if (opened instanceof HttpsURLConnection) {
               connection = (HttpsURLConnection) opened;
            } else {
               connection = null;
            }

            if (connection != null) {
               // Connect and read each time out after 3000 ms, so a stalled server fails the call
               // within a few seconds instead of blocking the thread.
               connection.setReadTimeout(3000);
               connection.setConnectTimeout(3000);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Authorization", (String) this.config);
               connection.setDoOutput(true);
               // The body is sent as UTF-8 bytes, matching the JSON content type; setDoOutput must
               // come before getOutputStream or no body can be written.
               byte[] bytes = ((String) this.payload).getBytes(Charsets.UTF_8);
               Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
               connection.getOutputStream().write(bytes);
               // Reading the response code completes the request, so it must follow the body
               // write.
               int responseCode = connection.getResponseCode();
               // Only 200 through 299 pass: 204 succeeds, while 301 or 404 read the error stream
               // and throw with the status code.
               if (!(200 <= responseCode && responseCode < 300)) {
                  String body = StreamText.readAll(this, connection.getErrorStream());
                  // An empty error body still throws, using a fixed message instead of the body
                  // text.
                  if (body.length() == 0) {
                     throw new HttpStatusException("can't obtain body", connection.getResponseCode());
                  }
                  throw new HttpStatusException(body, connection.getResponseCode());
               }
               result = Boolean.TRUE;
            }

            if (result == null) {
               throw new IOException("Could not open http connection");
            }
            return result;
         } finally {
            // Each cleanup step has its own try, so a failure closing the stream neither skips
            // disconnect nor replaces the exception already in flight.
            try {
               if (connection != null) {
                  OutputStream outputStream = connection.getOutputStream();
                  if (outputStream != null) {
                     outputStream.close();
                  }
               }
            } catch (Exception ignored) {
            }
            try {
               if (connection != null) {
                  connection.disconnect();
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable undeclared) {
         // sneakyThrow never returns; writing it after throw satisfies the compiler that this path
         // ends.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public Type responseType() {
      return (Type) this.context;
   }

   public DhAgreement createCallback() {
      return new DhAgreement(0, this);
   }

   @Override
   public ViewGroup.LayoutParams createLayoutParams() {
      ExtendedFloatingActionButton payload = (ExtendedFloatingActionButton) this.payload;
      int a;
      if (payload.originalWidth == 0) {
         a = -2;
      } else {
         a = ((ExtendedFloatingActionButton) this.payload).originalWidth;
      }

      int b;
      if (((ExtendedFloatingActionButton) this.payload).originalHeight != 0) {
         b = ((ExtendedFloatingActionButton) this.payload).originalHeight;
      } else {
         b = -2;
      }

      return new ViewGroup.LayoutParams(a, b);
   }

   @Override
   public String describe(TimeoutHolder holder) {
      // The listener is attached to the holder's future, when there is one, before the completer
      // is set, so it is registered by the time completion is published. The returned label uses
      // the callable held in config.
      androidx.activity.FutureAndQueueSteps updating = new androidx.activity.FutureAndQueueSteps(5, this);
      ExecutorWrapper executor = QuestionRow.executor();
      ListenableResult future = holder.future;
      if (future != null) {
         future.addListener(updating, executor);
      }
      ((HandlerFuture) this.payload).completer.set(holder);

      return "HandlerScheduledFuture-" + ((Callable) this.config).toString();
   }

   public BigInteger decodePublicValue(byte[] encoded) throws TlsException {
      // With padding enabled, the encoding must be exactly as long as the prime in bytes, computed
      // as (bitLength + 7) / 8: a 2048-bit prime needs 256 bytes and a 255-byte value is rejected.
      if (((DhConfig) this.config).padded
            && (((DHParameterSpec) this.payload).getP().bitLength() + 7) / 8 != encoded.length) {
         throw new TlsException((short) 47, null, null);
      }

      // Signum 1 makes the value non-negative even when the top bit is set, so the single byte
      // 0xFF decodes as 255, not -1.
      return new BigInteger(1, encoded);
   }

   public void deleteStaleRows() {
      RoomDatabase database2 = (RoomDatabase) this.context;
      // Throws if called on the main thread, so callers must run this on a background thread.
      database2.assertNotMainThread();
      SupportSQLiteStatement delete = ((androidx.room.SharedSQLiteStatement) this.payload).acquire();
      database2 = (RoomDatabase) this.context;
      database2.beginTransaction();

      try {
         // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // delete back.
         delete.executeUpdateDelete();
         database2 = (RoomDatabase) this.context;
         database2.setTransactionSuccessful();
      } finally {
         database2 = (RoomDatabase) this.context;
         database2.endTransaction();

         androidx.room.SharedSQLiteStatement dialog = (androidx.room.SharedSQLiteStatement) this.payload;
         // The statement goes back to the shared statement in finally, so it can be reused even
         // after a failed delete.
         dialog.release(delete);
      }
   }

   @Override
   public int getHeight() {
      ExtendedFloatingActionButton payload = (ExtendedFloatingActionButton) this.payload;
      // -1 defers to the size source in context; 0 or -2 defer to the one in config; any other
      // value, e.g. 48, is returned as stored.
      if (payload.originalHeight == -1) {
         return ((FabSize)this.context).getHeight();
      } else {
         if (((ExtendedFloatingActionButton) this.payload).originalHeight != 0) {
            ExtendedFloatingActionButton extendedFAB = (ExtendedFloatingActionButton) this.payload;
            if (extendedFAB.originalHeight != -2) {
               return extendedFAB.originalHeight;
            }
         }

         return ((FabSize)this.config).getHeight();
      }
   }

   @Override
   public int getPaddingEnd() {
      return ((ExtendedFloatingActionButton) this.payload).extendedPaddingEnd;
   }

   @Override
   public int getPaddingStart() {
      return ((ExtendedFloatingActionButton) this.payload).extendedPaddingStart;
   }

   @Override
   public int getWidth() {
      ExtendedFloatingActionButton payload = (ExtendedFloatingActionButton) this.payload;
      // Same resolution as getHeight, applied to originalWidth: -1 uses context, 0 or -2 use
      // config, anything else is returned directly.
      if (payload.originalWidth == -1) {
         return ((FabSize)this.context).getWidth();
      } else {
         if (((ExtendedFloatingActionButton) this.payload).originalWidth != 0) {
            ExtendedFloatingActionButton extendedFAB = (ExtendedFloatingActionButton) this.payload;
            if (extendedFAB.originalWidth != -2) {
               return extendedFAB.originalWidth;
            }
         }

         return ((FabSize)this.config).getWidth();
      }
   }

   public void insertAll(ArrayList tempSettings) {
      RoomDatabase database2 = (RoomDatabase) this.context;
      // Rejects main-thread calls, like deleteStaleRows.
      database2.assertNotMainThread();
      database2 = (RoomDatabase) this.context;
      database2.beginTransaction();

      try {
         ((EntityInsertionAdapter) this.config).insert(tempSettings);
         database2 = (RoomDatabase) this.context;
         database2.setTransactionSuccessful();
      } finally {
         database2 = (RoomDatabase) this.context;
         database2.endTransaction();
      }
   }

   public boolean isSatisfied() {
      // Recurses up the chain held in config. The call is true as soon as one node's state value
      // is not identical (==) to its payload. It is false only when every node matches and the
      // chain ends in null.
      Object value = ((ComposeState) this.context).getValue();
      if (value == this.payload) {
         SettingsDao parent = (SettingsDao) this.config;
         if (parent == null || !parent.isSatisfied()) {
            return false;
         }
      }

      return true;
   }

   // Runs any pending dispatch right away, then queues one for the new event at the front.
   public void postDispatch(androidx.lifecycle.Lifecycle.Event event) {
      // Runs the still-pending dispatch inline so the earlier event is delivered before the new
      // one is queued; the handler may still hold that earlier task.
      EventDispatchTask previous = (EventDispatchTask) this.payload;
      if (previous != null) {
         previous.run();
      }
      EventDispatchTask task = new EventDispatchTask((androidx.lifecycle.g0_2) this.context, event);
      this.payload = task;
      ((Handler) this.config).postAtFrontOfQueue(task);
   }

   /**
    * Config is both the lock and the "class not found" flag, so only one thread attempts the load
    * at a time. While the flag is false, each call loads the constructor again.
    */
   public ContainerExtractor createExtractor(Object... context) {
      Constructor constructor;
      AtomicBoolean success = (AtomicBoolean) this.config;
      synchronized (success) {
         AtomicBoolean loadFailed = (AtomicBoolean) this.config;
         if (loadFailed.get()) {
            constructor = (Constructor) this.payload;
         } else {
            try {
               constructor = ((ConstructorLoader) (ExtensionLoader) this.context).loadConstructor();
            } catch (ClassNotFoundException classNotFoundException) {
               ((AtomicBoolean) this.config).set(true);
               constructor = (Constructor) this.payload;
            } catch (Exception exception) {
               throw new RuntimeException("Error instantiating extension", exception);
            }
         }
      }

      if (constructor == null) {
         return null;
      } else {
         try {
            // The varargs become the constructor's arguments; a mismatch or a throwing constructor
            // surfaces as IllegalStateException.
            return (ContainerExtractor) constructor.newInstance(context);
         } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
         }
      }
   }

   @Override
   public Object acquire() {
      // Reuses a pooled instance when the inner pool has one and asks the factory only on a miss.
      Object instance = ((ObjectPool)this.payload).acquire();
      if (instance == null) {
         instance = ((PoolFactory)this.context).create();
         if (Log.isLoggable("FactoryPools", 2)) {
            instance.getClass().toString();
         }
      }

      // Clears the released marker that release2 sets, so the verifier reflects whether the
      // instance is checked out.
      if (instance instanceof Poolable) {
         ((Poolable)instance).getVerifier().released = false;
      }

      return instance;
   }

   @Override
   public boolean release2(Object instance) {
      // Marks the instance released and resets it before returning it to the inner pool, whose
      // answer is returned unchanged.
      if (instance instanceof Poolable) {
         ((Poolable)instance).getVerifier().released = true;
      }

      ((PoolResetter)this.config).reset(instance);
      return ((ObjectPool)this.payload).release2(instance);
   }

   @Override
   public void onFailure(Throwable th) {
      // This callback treats any failure as impossible and turns it into an unchecked exception on
      // the completing thread.
      throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
   }

   // Returns false without posting when the app is in the foreground, true otherwise.
   public boolean showNotification() {
      // A "no UI" message counts as handled: it returns true without posting anything.
      if (((PushParams)this.payload).getBoolean("gcm.n.noui")) {
         return true;
      }

      boolean inForeground = false;
      // While the keyguard restricts input, the foreground search is skipped, so inForeground
      // stays false and the notification is posted.
      if (!((KeyguardManager)((Context)this.config).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
         int pId = android.os.Process.myPid();
         List<ActivityManager.RunningAppProcessInfo> processes =
               ((ActivityManager)((Context)this.config).getSystemService("activity")).getRunningAppProcesses();
         if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : processes) {
               if (procInfo.pid == pId) {
                  // The first process entry with this pid decides, counting as foreground only
                  // when its importance is exactly 100.
                  inForeground = procInfo.importance == 100;
                  break;
               }
            }
         }
      }

      if (inForeground) {
         return false;
      }

      String imageUrl = ((PushParams)this.payload).getString("gcm.n.image");
      ImageDownload imageDownload;
      // The image download starts on the executor before the notification is built, so it overlaps
      // the work below; a malformed URL simply means no image.
      if (!TextUtils.isEmpty(imageUrl)) {
         try {
            imageDownload = new ImageDownload(new URL(imageUrl));
         } catch (MalformedURLException e) {
            imageDownload = null;
         }
      } else {
         imageDownload = null;
      }

      if (imageDownload != null) {
         ExecutorService executorService = (ExecutorService)this.context;
         TaskCompletion completion = new TaskCompletion();
         imageDownload.future = executorService.submit(new SwitchRunnable(imageDownload, 6, completion));
         imageDownload.task = completion.task;
      }

      Context context1 = (Context)this.config;
      PushParams msg = (PushParams)this.payload;
      AtomicInteger nextNotificationId = CommonNotificationBuilder.requestCodeProvider;
      PackageManager packageManager = context1.getPackageManager();
      String packageName = context1.getPackageName();

      // Missing or unreadable meta-data falls back to Bundle.EMPTY, so the later manifest lookups
      // return null or their defaults instead of throwing.
      Bundle metaData;
      metaDataLookup: {
         try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
               metaData = applicationInfo.metaData;
               if (metaData != null) {
                  break metaDataLookup;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.toString();
         }

         metaData = Bundle.EMPTY;
      }

      String channelId = msg.getString("gcm.n.android_channel_id");
      channelLookup: {
         noChannel: {
            // On API 26+ with a target of 26+, the order is: the message's channel if it exists,
            // then the manifest default if it exists, then a fallback channel. Every other case,
            // including a failed package lookup, ends with a null channel id.
            if (Build.VERSION.SDK_INT >= 26) {
               try {
                  if (context1.getPackageManager().getApplicationInfo(context1.getPackageName(), 0).targetSdkVersion < 26) {
                     break noChannel;
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  break noChannel;
               }

               NotificationManager notificationManager = context1.getSystemService(NotificationManager.class);
               if (!TextUtils.isEmpty(channelId) && notificationManager.getNotificationChannel(channelId) != null) {
                  break channelLookup;
               }

               channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
               if (!TextUtils.isEmpty(channelId) && notificationManager.getNotificationChannel(channelId) != null) {
                  break channelLookup;
               }

               // The fallback channel is created only once; its label comes from a string resource
               // when defined, otherwise "Misc".
               if (NotificationSupport.getFallbackChannel(notificationManager) == null) {
                  int labelId = context1.getResources()
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", context1.getPackageName());
                  String label = labelId == 0 ? "Misc" : context1.getString(labelId);
                  NotificationSupport.ensureChannelApi();
                  notificationManager.createNotificationChannel(NotificationSupport.newFallbackChannel(label));
               }

               channelId = "fcm_fallback_notification_channel";
               break channelLookup;
            }
         }

         channelId = null;
      }

      String packageName1 = context1.getPackageName();
      Resources resources = context1.getResources();
      PackageManager packageManager1 = context1.getPackageManager();
      NotificationBuilder builder = new NotificationBuilder(context1, channelId);

      String title = msg.getLocalizedString(resources, packageName1, "gcm.n.title");
      if (!TextUtils.isEmpty(title)) {
         builder.setTitle(title);
      }

      String body = msg.getLocalizedString(resources, packageName1, "gcm.n.body");
      if (!TextUtils.isEmpty(body)) {
         // The body is also set as big text; a downloaded image later replaces this style with the
         // picture style.
         builder.setText(body);
         LongTextStyle textStyle = new LongTextStyle();
         textStyle.setBigText(body);
         builder.setStyle(textStyle);
      }

      String iconName = msg.getString("gcm.n.icon");
      int iconId;
      iconLookup: {
         // Icon candidates in order: the named drawable, the named mipmap, the manifest default
         // and the app icon, each passing isValidIcon. The platform's default app icon is the last
         // resort.
         if (!TextUtils.isEmpty(iconName)) {
            iconId = resources.getIdentifier(iconName, "drawable", packageName1);
            if (iconId != 0 && CommonNotificationBuilder.isValidIcon(resources, iconId)) {
               break iconLookup;
            }

            iconId = resources.getIdentifier(iconName, "mipmap", packageName1);
            if (iconId != 0 && CommonNotificationBuilder.isValidIcon(resources, iconId)) {
               break iconLookup;
            }
         }

         iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
         if (iconId == 0 || !CommonNotificationBuilder.isValidIcon(resources, iconId)) {
            try {
               iconId = packageManager1.getApplicationInfo(packageName1, 0).icon;
            } catch (PackageManager.NameNotFoundException e) {
               e.toString();
            }
         }

         if (iconId == 0 || !CommonNotificationBuilder.isValidIcon(resources, iconId)) {
            iconId = android.R.drawable.sym_def_app_icon;
         }
      }

      Notification notification = builder.notification;
      notification.icon = iconId;

      String sound = msg.getString("gcm.n.sound2");
      // The "sound2" key takes priority over "sound".
      if (TextUtils.isEmpty(sound)) {
         sound = msg.getString("gcm.n.sound");
      }

      Uri soundUri;
      if (TextUtils.isEmpty(sound)) {
         soundUri = null;
      } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName1) != 0) {
         soundUri = Uri.parse("android.resource://" + packageName1 + "/raw/" + sound);
      } else {
         soundUri = RingtoneManager.getDefaultUri(2);
      }

      if (soundUri != null) {
         builder.setSound(soundUri);
      }

      String clickAction = msg.getString("gcm.n.click_action");
      Intent intent;
      // If there is no click action and no link, the
      // package's launch intent is used, which may be null; then no content intent is set.
      if (!TextUtils.isEmpty(clickAction)) {
         intent = new Intent(clickAction);
         intent.setPackage(packageName1);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      } else {
         Uri link = msg.getLink();
         if (link != null) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setPackage(packageName1);
            intent.setData(link);
         } else {
            intent = packageManager1.getLaunchIntentForPackage(packageName1);
         }
      }

      PendingIntent contentIntent;
      if (intent == null) {
         contentIntent = null;
      } else {
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // Iterating the original bundle's keys while removing from the copy keeps the loop
         // unaffected. Keys such as "gcm.n.title" are stripped, while custom data keys pass
         // through to the activity.
         Bundle extras = new Bundle((Bundle) msg.bundle);
         for (String key : ((Bundle) msg.bundle).keySet()) {
            if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
               extras.remove(key);
            }
         }

         intent.putExtras(extras);
         if (msg.getBoolean("google.c.a.e")) {
            intent.putExtra("gcm.n.analytics_data", msg.toAnalyticsBundle());
         }

         // The shared counter gives every PendingIntent a new request code, so a later
         // notification's intent does not match and overwrite an earlier one.
         contentIntent = PendingIntent.getActivity(context1, CommonNotificationBuilder.requestCodeProvider.incrementAndGet(),
               intent, 1140850688);
      }

      builder.contentIntent = contentIntent;

      PendingIntent deleteIntent;
      // A dismiss callback exists only for messages flagged for analytics; it wraps the analytics
      // data and is broadcast to a fixed receiver component.
      if (!msg.getBoolean("google.c.a.e")) {
         deleteIntent = null;
      } else {
         Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
               .putExtras(msg.toAnalyticsBundle());
         deleteIntent = PendingIntent.getBroadcast(context1, CommonNotificationBuilder.requestCodeProvider.incrementAndGet(),
               new Intent("com.google.firebase.MESSAGING_EVENT")
               .setComponent(new ComponentName(context1, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
               .putExtra("wrapped_intent", dismissIntent), 1140850688);
      }

      if (deleteIntent != null) {
         notification.deleteIntent = deleteIntent;
      }

      String colorString = msg.getString("gcm.n.color");
      Integer color;
      colorLookup: {
         // An unparsable color string, like a missing one, falls through to the manifest color
         // resource; a missing resource leaves the color unset.
         if (!TextUtils.isEmpty(colorString)) {
            try {
               color = Color.parseColor(colorString);
               break colorLookup;
            } catch (IllegalArgumentException e) {
            }
         }

         int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
         if (colorRes != 0) {
            try {
               Object colorsInstance = ContextColors.instance;
               color = ColorResolver.getColor(context1, colorRes);
            } catch (Resources.NotFoundException e) {
               color = null;
            }
         } else {
            color = null;
         }
      }

      if (color != null) {
         builder.color = color;
      }

      // Flag 16 is set unless the message is sticky.
      builder.setFlag(16, !msg.getBoolean("gcm.n.sticky"));
      builder.localOnly = msg.getBoolean("gcm.n.local_only");

      String ticker = msg.getString("gcm.n.ticker");
      if (ticker != null) {
         builder.notification.tickerText = NotificationBuilder.limitLength(ticker);
      }

      Integer priority = msg.getInteger("gcm.n.notification_priority");
      // Out-of-range values are ignored rather than clamped: priority 3 or visibility -2 leave the
      // builder's default, and a negative count is dropped.
      if (priority == null || priority.intValue() < -2 || priority.intValue() > 2) {
         priority = null;
      }

      if (priority != null) {
         builder.priority = priority;
      }

      Integer visibility = msg.getInteger("gcm.n.visibility");
      if (visibility == null || visibility.intValue() < -1 || visibility.intValue() > 1) {
         visibility = null;
      }

      if (visibility != null) {
         builder.visibility = visibility;
      }

      Integer count = msg.getInteger("gcm.n.notification_count");
      if (count == null || count.intValue() < 0) {
         count = null;
      }

      if (count != null) {
         builder.number = count;
      }

      String eventTime = msg.getString("gcm.n.event_time");
      Long when;
      // A non-numeric event time is logged and ignored; a valid one also turns showWhen on.
      if (!TextUtils.isEmpty(eventTime)) {
         try {
            when = Long.parseLong(eventTime);
         } catch (NumberFormatException e) {
            PushParams.logParseFailure("gcm.n.event_time");
            when = null;
         }
      } else {
         when = null;
      }

      if (when != null) {
         builder.showWhen = true;
         notification.when = when;
      }

      long[] vibrateTimings = msg.getVibrateTimings();
      if (vibrateTimings != null) {
         notification.vibrate = vibrateTimings;
      }

      int[] lightSettings = msg.getLightSettings();
      if (lightSettings != null) {
         // The light settings are read as three entries: color, on time and off time.
         int argb = lightSettings[0];
         int onMs = lightSettings[1];
         int offMs = lightSettings[2];
         notification.ledARGB = argb;
         notification.ledOnMS = onMs;
         notification.ledOffMS = offMs;
         // Bit 1 is set only when both durations are nonzero and cleared otherwise, keeping the
         // other flags: on 500 and off 0 clears it.
         notification.flags = (onMs != 0 && offMs != 0 ? 1 : 0) | ~1 & notification.flags;
      }

      // Bits 1, 2 and 4 come from the default sound, vibrate and light keys in that order; for
      // example, sound plus lights gives 5.
      int defaults = msg.getBoolean("gcm.n.default_sound") ? 1 : 0;
      if (msg.getBoolean("gcm.n.default_vibrate_timings")) {
         defaults |= 2;
      }

      if (msg.getBoolean("gcm.n.default_light_settings")) {
         defaults |= 4;
      }

      notification.defaults = defaults;
      if ((defaults & 4) != 0) {
         notification.flags |= 1;
      }

      String tag = msg.getString("gcm.n.tag");
      // An untagged message gets a uptime-based tag, so it does not replace an earlier
      // notification; a reused tag with id 0 replaces the earlier one.
      String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;

      if (imageDownload != null) {
         try {
            PendingResult imageTask = imageDownload.task;
            Guards.checkNotNull(imageTask);
            // Waits at most 5 seconds for the bitmap. On any failure the notification is still
            // posted without a picture, and an interrupt is re-asserted after the download is
            // closed.
            Bitmap bitmap = (Bitmap) LabelIconIndex.await(imageTask, 5L, TimeUnit.SECONDS);
            builder.setLargeIcon(bitmap);
            PictureStyle pictureStyle = new PictureStyle();
            IconCompat picture;
            if (bitmap == null) {
               picture = null;
            } else {
               picture = new IconCompat(1);
               picture.mObj1 = bitmap;
            }

            pictureStyle.picture = picture;
            pictureStyle.largeIcon = null;
            pictureStyle.largeIconSet = true;
            builder.setStyle(pictureStyle);
         } catch (ExecutionException e) {
            Objects.toString(e.getCause());
         } catch (InterruptedException e) {
            imageDownload.close();
            Thread.currentThread().interrupt();
         } catch (TimeoutException e) {
            imageDownload.close();
         }
      }

      ((NotificationManager)((Context)this.config).getSystemService("notification"))
            .notify(notificationTag, 0, builder.build());
      return true;
   }

   @Override
   public Object wrapExecutor(RemoteCall listener) {
      // With no executor in config the listener is returned unwrapped, so callbacks run wherever
      // the call completes.
      Executor executor = (Executor)this.config;
      if (executor != null) {
         listener = new ExecutorCall(executor, listener);
      }
      return listener;
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the checked throwable is rethrown as-is while the
      // compiler treats it as unchecked.
      throw (T) thrown;
   }
}
