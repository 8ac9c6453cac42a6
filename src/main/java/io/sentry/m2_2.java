/*
 * Holds two untyped slots, a and b, whose meaning is fixed by whichever constructor built the
 * instance; each method casts them back to the types that constructor stored. A method therefore
 * only works on an instance from its matching constructor, and any other pairing fails with a
 * ClassCastException. The static factories e and f pair TLS parameters (a) with an optional
 * handshake session (b) from a socket or engine, and g reads such a pair to build algorithm rules.
 * Other constructors set up an LRU cache plus a digest pool, a name-to-entry map, a preferences
 * store, or two date rules, each used by the methods below.
 */
package io.sentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.u_2;
import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.j1_2;
import androidx.camera.core.impl.p1_2;

import api.ApiSettings;

import binder.BaseProxy;

import ble.BleLog;
import ble.CentralManagerHolder;
import ble.ScanStopListener;

import bounds.Bound;

import cache.HexChars;
import com.bumptech.glide.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

import client.BaseClient;

import collect.ImmutableList;
import collect.UnmodifiableListIterator;

import com.bumptech.glide.load.data.o_2;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.common.AppUtils;

import config.Config;

import app.core.LogUtils;
import app.core.RequestQueue;
import app.core.Utils;

import dates.DateRule;

import app.ui.widgets.Database;

import digest.DigestHolder;


import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import load.CacheKey;
import load.Key2;

import app.logging.Preconditions;

import client.ModuleInstallClient;
import binder.ModuleInstallServiceProxy;
import binder.ModuleInstallSwitchCallbacks;

import node.Node;

import parcel.ParcelWriter;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import provider.EngineSupport;
import provider.ParametersConverter;
import provider.ProtocolTable;
import provider.ProviderAlgorithmRules;
import provider.ProviderConfig;
import provider.ProviderEngine;
import provider.SessionWrapper;
import provider.SocketSupport;

import reflect.Reflection;

import remote.RemoteCall;

import app.blesession.ScanStopReason;

import security.AlgorithmRules;

import state.StateHolder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import support.DebugLog;
import support.Pools;

import tasks.TaskSource;

import time.CalendarSpec;

import tls.TlsEngine;
import tls.TlsParameters;
import tls.TlsSession;
import tls.TlsSocket;

import tlscore.ProtocolVersion;
import records.TlsEncoding;

import v4.ObjectPool;

public final class m2_2 implements RemoteCall, DateRule, io.sentry.internal.debugmeta.a_2, ScanStopListener {

   /**
    * Shared instance created lazily by i(); volatile so the double-checked locking there never
    * publishes a partly built object.
    */
   public static volatile m2_2 c;
   /**
    * Meaning depends on the constructor used, for example TlsParameters, an ILogger, an LruCache,
    * a Set or a Context.
    */
   public Object a;
   public Object b;

   /**
    * Stores both values as given; e and f use it so that a holds TlsParameters and b holds a
    * TlsSession or null, which is what g expects.
    */
   public m2_2(Object first, Object second) {
      this.a = first;
      this.b = second;
   }

   // Reads the parameters and handshake session of a connected TLS socket.
   public static m2_2 e(Socket socket) {
      // Plain sockets and sockets that are not yet connected both give null, so callers must
      // handle a null result.
      boolean isSsl = socket instanceof SSLSocket;
      TlsSession session = null;
      if(!isSsl) {
         return null;
      } else if(!socket.isConnected()) {
         return null;
      } else {
         SSLSocket sslSocket = (SSLSocket)socket;
         AtomicInteger counter = SocketSupport.counter;
         boolean isTlsSocket;
         // The provider's own socket type exposes its parameters directly; any other SSLSocket is
         // read through a reflected method held in SocketSupport.
         if(sslSocket instanceof TlsSocket) {
            isTlsSocket = true;
         } else {
            isTlsSocket = false;
         }

         TlsParameters parameters;
         if(isTlsSocket) {
            parameters = ((TlsSocket)sslSocket).getParameters();
         } else {
            Method getParameters = SocketSupport.getSslParametersMethod;
            // If that reflected method could not be found, parameters stay null and the whole
            // result is null.
            if(getParameters == null) {
               parameters = null;
            } else {
               SSLParameters sslParameters = (SSLParameters)Reflection.invoke(getParameters, sslSocket);
               if(sslParameters == null) {
                  // A null from the reflected getter is treated as an error rather than as missing
                  // parameters.
                  throw new RuntimeException("SSLSocket.getSSLParameters returned null");
               }

               parameters = ParametersConverter.fromSslParameters(sslParameters);
            }
         }

         if(parameters == null) {
            return null;
         } else {
            // The session can stay null when no handshake is in progress or the reflected getter
            // is absent; the pair is still returned, and g falls back to the configured rules.
            if(isTlsSocket) {
               session = ((TlsSocket)sslSocket).getHandshakeSession();
            } else {
               Method getSession = SocketSupport.getHandshakeSessionMethod;
               if(getSession != null) {
                  SSLSession sslSession = (SSLSession)Reflection.invoke(getSession, sslSocket);
                  if(sslSession != null) {
                     session = SessionWrapper.wrap(sslSession);
                  }
               }
            }

            return new m2_2(parameters, session);
         }
      }
   }

   // Reads the parameters and handshake session of a TLS engine.
   public static m2_2 f(SSLEngine engine) {
      TlsSession session = null;
      // A null engine gives null, matching e's result for an unusable socket.
      if(engine == null) {
         return null;
      } else {
         Method sessionMethod = EngineSupport.getHandshakeSessionMethod;
         boolean isTlsEngine;
         if(engine instanceof TlsEngine) {
            isTlsEngine = true;
         } else {
            isTlsEngine = false;
         }

         TlsParameters parameters;
         if(isTlsEngine) {
            // Assumes every TlsEngine is a ProviderEngine and reads its parameters while holding
            // the engine's monitor; the session read below takes the same lock.
            ProviderEngine providerEngine = (ProviderEngine)((TlsEngine)engine);
            synchronized(providerEngine) {
               parameters = ParametersConverter.fromEngineParameters(providerEngine.parameters);
            }
         } else if(engine != null) {
            Method getParameters = EngineSupport.getSslParametersMethod;
            if(getParameters != null) {
               SSLParameters sslParameters = (SSLParameters)Reflection.invoke(getParameters, engine);
               if(sslParameters == null) {
                  throw new RuntimeException("SSLEngine.getSSLParameters returned null");
               }

               // Foreign engines go through the reflected getter in EngineSupport, and a null
               // return is treated as an error just as in e.
               parameters = ParametersConverter.fromSslParameters(sslParameters);
            } else {
               parameters = null;
            }
         } else {
            parameters = null;
         }

         if(parameters == null) {
            return null;
         } else {
            if(isTlsEngine) {
               ProviderEngine providerEngine = (ProviderEngine)((TlsEngine)engine);
               synchronized(providerEngine) {
                  // Reads the engine's current handshake session field directly; it may be null,
                  // which leaves b empty.
                  session = providerEngine.handshakeSession;
               }
            } else if(engine != null) {
               Method getSession = EngineSupport.getHandshakeSessionMethod;
               if(getSession != null) {
                  SSLSession sslSession = (SSLSession)Reflection.invoke(getSession, engine);
                  if(sslSession != null) {
                     session = SessionWrapper.wrap(sslSession);
                  }
               }
            }

            return new m2_2(parameters, session);
         }
      }
   }

   // Combines the configured rules with the session's algorithm lists when the protocol version qualifies.
   public static ProviderAlgorithmRules g(m2_2 transport, boolean forPeer) {
      ProviderAlgorithmRules result;
      // With no transport the shared DEFAULT rules are returned unchanged.
      if(transport == null) {
         result = ProviderAlgorithmRules.DEFAULT;
      } else {
         AlgorithmRules rules = ((TlsParameters)transport.a).algorithmConstraints;
         ProviderAlgorithmRules defaults = ProviderAlgorithmRules.DEFAULT;
         // Configured rules identical to DEFAULT are dropped, so that with no usable session the
         // method returns DEFAULT itself rather than a wrapper around it.
         if(defaults == rules) {
            rules = null;
         }

         SSLSession session = (TlsSession)transport.b;
         if(session != null) {
            String protocol = session.getProtocol();
            boolean configEnabled = ProviderConfig.enabled;
            // The protocol name is looked up in ProtocolTable; an unknown name gives null and
            // skips the session's algorithm lists.
            ProtocolVersion version = (ProtocolVersion)ProtocolTable.VERSIONS.get(protocol);
            boolean qualifies;
            if(version != null && TlsEncoding.hasSignatureAlgorithms(version)) {
               qualifies = true;
            } else {
               qualifies = false;
            }

            if(qualifies) {
               String[] algorithms;
               // forPeer picks the peer's list, otherwise the local list; a null list falls
               // through to the configured-rules path.
               if(forPeer) {
                  algorithms = ((TlsSession)transport.b).getPeerAlgorithms();
               } else {
                  algorithms = ((TlsSession)transport.b).getLocalAlgorithms();
               }

               if(algorithms != null) {
                  return new ProviderAlgorithmRules(rules, algorithms);
               }
            }
         }

         if(rules == null) {
            result = defaults;
         } else {
            // Example: a transport whose rules are not DEFAULT and whose session is null reaches
            // here and gets those rules wrapped with the flag set to true.
            result = new ProviderAlgorithmRules(rules, true);
         }
      }

      return result;
   }

   /**
    * Builds the shared instance with kind 0, so both of its slots are CopyOnWriteArraySets.
    */
   public static m2_2 i() {
      if(c == null) {
         synchronized(m2_2.class) {
            if(c == null) {
               c = new m2_2(0);
            }
         }
      }

      return c;
   }

   /**
    * Missing slots are filled with AppUtils.INSTANCE and the main looper and stored back, so later
    * calls reuse the same values.
    */
   public final ApiSettings c() {
      if(this.a == null) {
         this.a = AppUtils.INSTANCE;
      }

      if(this.b == null) {
         this.b = Looper.getMainLooper();
      }

      return new ApiSettings((AppUtils)this.a, (Looper)this.b);
   }

   @Override
   public final Properties d() {
      InputStream resourceStream = ((ClassLoader)this.b).getResourceAsStream("sentry-debug-meta.properties");
      if(resourceStream != null) {
         try {
            Properties properties;
            // Closing the buffered stream also closes the resource stream under it, including when
            // load throws.
            try (InputStream stream = new BufferedInputStream(resourceStream)) {
               properties = new Properties();
               properties.load(stream);
            }

            return properties;
         } catch (IOException e) {
            ((ILogger)this.a).log(SentryLevel.ERROR, e, "Failed to load %s", new Object[]{"sentry-debug-meta.properties"});
            return null;
         } catch (RuntimeException e) {
            ((ILogger)this.a).log(SentryLevel.ERROR, e, "%s file is malformed.", new Object[]{"sentry-debug-meta.properties"});
            return null;
         }
      }

      ((ILogger)this.a).log(SentryLevel.INFO, "%s file was not found.", new Object[]{"sentry-debug-meta.properties"});
      return null;
   }

   /**
    * Expects the camera-id constructor, where b maps names to entries; every entry whose b flag is
    * set has its a value added to the builder, in the map's insertion order.
    */
   public final i1_2 h() {
      i1_2 builder = new i1_2();
      ArrayList attachedNames = new ArrayList();
      Iterator iterator = ((Map)this.b).entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         p1_2 info = (p1_2)entry.getValue();
         if(info.b) {
            builder.a(info.a);
            attachedNames.add((String)entry.getKey());
         }
      }

      attachedNames.toString();
      DebugLog.debug("UseCaseAttachState");
      return builder;
   }

   @Override
   public final void j(ScanStopReason reason) {
      BleLog.vMethodIn(reason.name());
      ((CentralManagerHolder)this.b).pendingConnection = null;
      ((CentralManagerHolder)this.b).scanCallback = null;
      ((CentralManagerHolder)this.b).centralManager.stopScan();
      ((ScanStopListener)this.a).j(reason);
   }

   /**
    * Opens a stream on the file descriptor obtained from a, buffered with arrays borrowed from the
    * pool in b, and passes both to the parser.
    */
   public final int k(Key2 parser) throws IOException {
      RecyclableBufferedInputStream stream = null;
      int result;
      try {
         stream = new RecyclableBufferedInputStream(new FileInputStream(((o_2)this.a).a().getFileDescriptor()), (ArrayPool)this.b);
         result = parser.parse(stream, (ArrayPool)this.b);
      } catch (Throwable e) {
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }

         ((o_2)this.a).a();
         throw e;
      }

      try {
         stream.close();
      } catch (IOException ignored) {
      }

      ((o_2)this.a).a();
      return result;
   }

   // Hex-encodes the key's digest and caches the result.
   public final String l(CacheKey key) {
      String hex;
      // Each lookup and each put locks the cache object itself.
      synchronized((LruCache)this.a) {
         hex = (String)((LruCache)this.a).get(key);
      }

      if(hex == null) {
         // Takes a DigestHolder from the pool in b; the finally block returns it even if updating
         // the digest throws.
         Object pooled = ((ObjectPool)this.b).acquire();
         Preconditions.checkNotNull(pooled);
         DigestHolder holder = (DigestHolder)pooled;

         try {
            key.updateDigest(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] buffer = HexChars.buffer;
            // HexChars.buffer is shared by all callers, so it stays locked while it is filled and
            // copied into a new String.
            synchronized(buffer) {
               for(int index = 0; index < digest.length; ++index) {
                  int value = digest[index] & 255;
                  // Each byte fills two chars. Example: byte 0xAB gives value 171, so digits[10]
                  // goes at position 2*index and digits[11] at 2*index+1.
                  int position = index * 2;
                  char[] digits = HexChars.digits;
                  buffer[position] = digits[value >>> 4];
                  buffer[position + 1] = digits[value & 15];
               }

               // The whole buffer is copied, so its length must equal twice the digest length.
               hex = new String(buffer);
            }
         } finally {
            ((ObjectPool)this.b).release(holder);
         }
      }

      // The put runs on every call, cache hits included, and refreshes the entry.
      synchronized((LruCache)this.a) {
         ((LruCache)this.a).put(key, hex);
         return hex;
      }
   }

   /**
    * Kind 6 selects entries whose b flag is set; any other kind, for example 0, also requires the
    * c flag.
    */
   public final ArrayList m(int kind) {
      ArrayList result = new ArrayList();
      Iterator iterator = ((Map)this.b).entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         p1_2 info = (p1_2)entry.getValue();
         boolean matches;
         switch(kind) {
         case 6:
            matches = info.b;
            break;
         default:
            matches = info.c && info.b;
         }

         if(matches) {
            result.add(((p1_2)entry.getValue()).a);
         }
      }

      return result;
   }

   /**
    * Clears b, then copies the set in a and empties the set before notifying, so callbacks that
    * add to or remove from the set do not disturb the loop.
    */
   public final void n(Exception error, boolean primary) {
      this.b = null;
      UnmodifiableListIterator iterator = ImmutableList.copyOf((Set)this.a).listIterator(0);
      ((Set)this.a).clear();

      while(iterator.hasNext()) {
         ((com.google.android.exoplayer2.drm.a_2)iterator.next()).k(primary ? 1 : 3, error);
      }

   }

   public final byte[] o() throws CharConversionException, FileNotFoundException {
      try {
         // Reads the value stored under the key held in b from the preferences in a.
         String hex = ((SharedPreferences)this.a).getString((String)this.b, (String)null);
         if(hex == null) {
            // A missing value is reported as FileNotFoundException.
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", new Object[]{(String)this.b}));
         }

         return RequestQueue.decodeHex(hex);
      } catch (ClassCastException | IllegalArgumentException e) {
         // A stored value that is not a string makes getString throw ClassCastException; that case
         // and an IllegalArgumentException during decoding both become CharConversionException.
         throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", new Object[]{(String)this.b}));
      }
   }

   /**
    * Unknown keys are ignored. A known entry loses its c flag and is removed only if its b flag is
    * also false.
    */
   public final void p(String key) {
      if(((Map)this.b).containsKey(key)) {
         p1_2 info = (p1_2)((Map)this.b).get(key);
         info.c = false;
         if(!info.b) {
            ((Map)this.b).remove(key);
         }
      }

   }

   /**
    * Unknown keys are ignored. A known entry is replaced by one built from config that keeps the
    * old b and c flags.
    */
   public final void q(String key, j1_2 config) {
      if(((Map)this.b).containsKey(key)) {
         p1_2 updated = new p1_2(config);
         p1_2 existing = (p1_2)((Map)this.b).get(key);
         updated.b = existing.b;
         updated.c = existing.c;
         ((Map)this.b).put(key, updated);
      }

   }

   @Override
   public final void w(Object client, Object taskSource) {
      ApiFeatureRequest request = (ApiFeatureRequest)this.b;
      BaseClient baseClient = (ModuleInstallClient)client;
      TaskSource source = (TaskSource)taskSource;
      ModuleInstallSwitchCallbacks callbacks = new ModuleInstallSwitchCallbacks(source, 1);
      BaseProxy proxy = (ModuleInstallServiceProxy)baseClient.getService();
      Parcel parcel = proxy.obtainData();
      ParcelWriter.writeBinder(parcel, callbacks);
      ParcelWriter.writeParcelable(parcel, request);
      ParcelWriter.writeBinder(parcel, null);
      proxy.transact(parcel, 2);
   }

   /**
    * Stores the same two slots as the two-argument constructor, with the arguments in reversed
    * order; the int is ignored.
    */
   public m2_2(Object second, Object first, int unused) {
      this.b = second;
      this.a = first;
   }

   /**
    * Resolves each resource id to its string at construction time and keeps them in b in argument
    * order; no ids give an empty array.
    */
   public m2_2(Context context, int ... resourceIds) {
      this.a = context;
      int count = resourceIds.length;
      String[] strings = new String[count];

      for(int index = 0; index < count; ++index) {
         String string = ((Context)this.a).getString(resourceIds[index]);
         Intrinsics.checkNotNullExpressionValue(string, "context.getString(sRID[it])");
         strings[index] = string;
      }

      this.b = strings;
   }

   /**
    * A URL rejected with MalformedURLException is rethrown as IllegalArgumentException; the
    * headers map is stored as given.
    */
   public m2_2(String url, HashMap headers) {
      LogUtils.requireNonNull(url, "url is required");

      try {
         this.a = URI.create(url).toURL();
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("Failed to compose the Sentry\'s server URL.", e);
      }

      this.b = headers;
   }

   /**
    * The class loader resolved here is what d() reads the properties resource from.
    */
   public m2_2(ILogger logger) {
      ClassLoader classLoader = m2_2.class.getClassLoader();
      this.a = logger;
      this.b = Utils.resolveClassLoader(classLoader);
   }

   public m2_2(Node node, StateHolder holder) {
      this.a = node;
      this.b = holder;
   }

   public m2_2(Database database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.b = database;
      // The set compares members by reference, so two equal but distinct objects are both kept;
      // n() empties it.
      Set set = Collections.newSetFromMap(new IdentityHashMap());
      Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
      this.a = set;
   }

   public m2_2(Config config) {
      this.b = config;
      Set set;
      if(config != null) {
         // Copies the items so that later changes to config do not affect the set, and drops
         // duplicates; a null config gives an immutable empty set.
         set = new HashSet(new ArrayList(config.items));
      } else {
         set = Collections.emptySet();
      }

      this.a = set;
   }

   /**
    * Kind 6 makes an LRU cache of 1000 and a pool of 10 for l(). Kinds 8 and 11 leave both slots
    * null, and every other kind makes two CopyOnWriteArraySets.
    */
   public m2_2(int kind) {
      if(kind != 6) {
         if(kind != 8) {
            if(kind != 11) {
               this.a = new CopyOnWriteArraySet();
               this.b = new CopyOnWriteArraySet();
            }
         }
      } else {
         this.a = new LruCache(1000L);
         this.b = Pools.create(10, new u_2(17, this));
      }
   }

   public m2_2(String cameraId) {
      // The LinkedHashMap keeps insertion order, which h() and m() follow.
      this.b = new LinkedHashMap();
      this.a = cameraId;
   }

   public m2_2(Context context, String prefKey) {
      this.b = prefKey;
      Context appContext = context.getApplicationContext();
      // Opens the "LinkStore" preferences in mode 0 (private); o() reads the key held in b from
      // it.
      this.a = appContext.getSharedPreferences("LinkStore", 0);
   }

   public m2_2() {
      // Only a is set; b stays null.
      this.a = new HashSet();
   }

   public m2_2(Bound start, Bound end) {
      boolean ordered;
      if(start.position <= end.position) {
         ordered = true;
      } else {
         ordered = false;
      }

      // Rejects a start bound placed after the end bound; equal positions are allowed.
      Preconditions.checkArgument(ordered);
      this.a = start;
      this.b = end;
   }

   @Override
   public final boolean a(Calendar calendar) {
      // Matches when either rule matches; b is not consulted once a matches.
      return ((DateRule)this.a).a(calendar) || ((DateRule)this.b).a(calendar);
   }

   @Override
   public final CalendarSpec b() {
      // The spec comes from the first rule only.
      return ((DateRule)this.a).b();
   }
}
