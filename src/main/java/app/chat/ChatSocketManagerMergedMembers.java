/*
 * Collects independent helpers and single-method interface implementations that share no instance
 * state: alignment constants, navigation entry factories, a search of APK zips for a native
 * library, queries and edits over jy.n0_2 spans in editable text, a lazily created shared m0_2, a
 * size test, a buffer-to-file write, a chart X marker, a throttled count of files in a directory,
 * ParcelFileDescriptor handling and a long run of registry pairs. Three of the span methods first
 * drop any span that ends at start right after the n6_2.g character. The only mutable state is
 * static: m0_2.b, set in getSharedInstance, and the t7.h_2 counters, read and written by m() under
 * t7.h_2.a.
 */
package app.chat;
/*
 * Library members the decompiler merged into ChatSocketManager (shrunk library interfaces and types: Compose
 * alignments, navigation entries, ReLinker, Aztec spans, Glide, Coil, MPAndroidChart, Firebase encoders, Sentry).
 * They stand apart from the app's socket manager and stay out of the build (left-out.txt): the types they name are
 * library internals under shrunk names that no registry serves.
 */

import kotlin.jvm.internal.Intrinsics;

import app.util.n6_2;
import app.util.p8_2;
import app.util.qa_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import api.ApiConfig;

import app.core.a1_2;
import app.core.a2_2;
import app.core.a3_2;
import app.core.a4_2;
import app.core.a5_2;
import app.core.a6_2;
import app.core.a7_2;
import app.core.a8_2;
import app.core.a9_2;
import app.core.ab_2;
import app.core.ac;
import app.core.ad_2;
import app.core.b1_2;
import app.core.b3_2;
import app.core.b4_2;
import app.core.b5_2;
import app.core.b6_2;
import app.core.b7_2;
import app.core.b8_2;
import app.core.b9_2;
import app.core.bb_2;
import app.core.bc;
import app.core.bd_2;
import app.core.c1_2;
import app.core.c2_2;
import app.core.c4_2;
import app.core.c5_2;
import app.core.c6_2;
import app.core.c7_2;
import app.core.c8_2;
import app.core.c9_2;
import app.core.cb_2;
import app.core.cc_2;
import app.core.cd_2;
import app.core.d1_2;
import app.core.d2_2;
import app.core.d3_2;
import app.core.d4_2;
import app.core.d5_2;
import app.core.d6_2;
import app.core.d7_2;
import app.core.d8_2;
import app.core.d9_2;
import app.core.da_2;
import app.core.db_2;
import app.core.dc_2;
import app.core.dd_2;
import app.core.e1_2;
import app.core.e2_2;
import app.core.e3_2;
import app.core.e4_2;
import app.core.e5_2;
import app.core.e6_2;
import app.core.e7_2;
import app.core.e8_2;
import app.core.e9_2;
import app.core.ea_2;
import app.core.eb_2;
import app.core.ec_2;
import app.core.ed_2;
import app.core.f1_2;
import app.core.f2_2;
import app.core.f3_2;
import app.core.f4_2;
import app.core.f5_2;
import app.core.f6_2;
import app.core.f7_2;
import app.core.f8_2;
import app.core.f9_2;
import app.core.fa_2;
import app.core.fb_2;
import app.core.fc_2;
import app.core.fd_2;
import app.core.g1_2;
import app.core.g2_2;
import app.core.g3_2;
import app.core.g4_2;
import app.core.g5_2;
import app.core.g6;
import app.core.g7_2;
import app.core.g8_2;
import app.core.g9_2;
import app.core.ga_2;
import app.core.gb_2;
import app.core.gc_2;
import app.core.gd_2;
import app.core.h2_2;
import app.core.h3_2;
import app.core.h4_2;
import app.core.h5_2;
import app.core.h6_2;
import app.core.h7_2;
import app.core.h8_2;
import app.core.h9_2;
import app.core.ha_2;
import app.core.hb_2;
import app.core.hd_2;
import app.core.i1_2;
import app.core.i2_2;
import app.core.i3_2;
import app.core.i4_2;
import app.core.i5_2;
import app.core.i6_2;
import app.core.i7_2;
import app.core.i8_2;
import app.core.i9_2;
import app.core.ia_2;
import app.core.ib_2;
import app.core.ic_2;
import app.core.id_2;
import app.core.j1_2;
import app.core.j2_2;
import app.core.j3_2;
import app.core.j5_2;
import app.core.j6_2;
import app.core.j7_2;
import app.core.j8_2;
import app.core.j9_2;
import app.core.ja_2;
import app.core.jb_2;
import app.core.jc_2;
import app.core.jd_2;
import app.core.k1;
import app.core.k2_2;
import app.core.k3_2;
import app.core.k4_2;
import app.core.k6_2;
import app.core.k7_2;
import app.core.k8_2;
import app.core.k9_2;
import app.core.ka_2;
import app.core.kb_2;
import app.core.kc_2;
import app.core.kd_2;
import app.core.l1;
import app.core.l2_2;
import app.core.l3_2;
import app.core.l4_2;
import app.core.l5_2;
import app.core.l7_2;
import app.core.l8_2;
import app.core.l9_2;
import app.core.la_2;
import app.core.lb_2;
import app.core.lc_2;
import app.core.m1_2;
import app.core.m2_2;
import app.core.m3_2;
import app.core.m4_2;
import app.core.m5_2;
import app.core.m6_2;
import app.core.m8_2;
import app.core.m9_2;
import app.core.ma_2;
import app.core.mb_2;
import app.core.mc_2;
import app.core.n1_2;
import app.core.n2_2;
import app.core.n3_2;
import app.core.n4_2;
import app.core.n5_2;
import app.core.n7_2;
import app.core.n8_2;
import app.core.n9_2;
import app.core.na_2;
import app.core.nb_2;
import app.core.nc_2;
import app.core.o1_2;
import app.core.o2_2;
import app.core.o3_2;
import app.core.o4_2;
import app.core.o5_2;
import app.core.o6_2;
import app.core.o7_2;
import app.core.o8_2;
import app.core.o9_2;
import app.core.oa_2;
import app.core.ob_2;
import app.core.oc_2;
import app.core.p1_2;
import app.core.p2_2;
import app.core.p3_2;
import app.core.p4_2;
import app.core.p5_2;
import app.core.p6_2;
import app.core.p7_2;
import app.core.pa_2;
import app.core.pb_2;
import app.core.pc_2;
import app.core.q1_2;
import app.core.q2_2;
import app.core.q3_2;
import app.core.q4_2;
import app.core.q5_2;
import app.core.q6_2;
import app.core.q7_2;
import app.core.q8_2;
import app.core.q9_2;
import app.core.qb_2;
import app.core.qc_2;
import app.core.r1_2;
import app.core.r2_2;
import app.core.r3_2;
import app.core.r4_2;
import app.core.r5_2;
import app.core.r6_2;
import app.core.r7_2;
import app.core.r8_2;
import app.core.r9_2;
import app.core.ra_2;
import app.core.rb_2;
import app.core.rc_2;
import app.core.s1_2;
import app.core.s2_2;
import app.core.s3_2;
import app.core.s4_2;
import app.core.s5_2;
import app.core.s6_2;
import app.core.s7_2;
import app.core.s8_2;
import app.core.s9_2;
import app.core.sa;
import app.core.sb_2;
import app.core.sc_2;
import app.core.t1_2;
import app.core.t2_2;
import app.core.t3_2;
import app.core.t4_2;
import app.core.t5_2;
import app.core.t6_2;
import app.core.t7_2;
import app.core.t8_2;
import app.core.t9_2;
import app.core.ta_2;
import app.core.tb_2;
import app.core.tc_2;
import app.core.u0_2;
import app.core.u1_2;
import app.core.u2_2;
import app.core.u3_2;
import app.core.u4_2;
import app.core.u5_2;
import app.core.u6_2;
import app.core.u7_2;
import app.core.u8_2;
import app.core.u9_2;
import app.core.ua_2;
import app.core.ub_2;
import app.core.uc_2;
import app.core.v0_2;
import app.core.v1_2;
import app.core.v2_2;
import app.core.v3_2;
import app.core.v4_2;
import app.core.v5_2;
import app.core.v6_2;
import app.core.v7_2;
import app.core.v8_2;
import app.core.v9_2;
import app.core.va_2;
import app.core.vb_2;
import app.core.vc_2;
import app.core.w0_2;
import app.core.w1_2;
import app.core.w2_2;
import app.core.w3_2;
import app.core.w4_2;
import app.core.w5_2;
import app.core.w6_2;
import app.core.w7_2;
import app.core.w8_2;
import app.core.w9_2;
import app.core.wa_2;
import app.core.wb_2;
import app.core.wc_2;
import app.core.x0_2;
import app.core.x1_2;
import app.core.x2_2;
import app.core.x3_2;
import app.core.x4_2;
import app.core.x5_2;
import app.core.x6_2;
import app.core.x7_2;
import app.core.x8_2;
import app.core.x9_2;
import app.core.xa_2;
import app.core.xb_2;
import app.core.xc_2;
import app.core.y0_2;
import app.core.y1_2;
import app.core.y2_2;
import app.core.y3_2;
import app.core.y4_2;
import app.core.y5_2;
import app.core.y6_2;
import app.core.y7_2;
import app.core.y8_2;
import app.core.y9_2;
import app.core.ya_2;
import app.core.yb_2;
import app.core.yc_2;
import app.core.z0_2;
import app.core.z1_2;
import app.core.z2_2;
import app.core.z3_2;
import app.core.z4_2;
import app.core.z5_2;
import app.core.z6_2;
import app.core.z7_2;
import app.core.z8_2;
import app.core.z9_2;
import app.core.za_2;
import app.core.zb;
import app.core.zc_2;

import app.callbacks4.ResultHandler;

import client.RetrofitClient;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chatbot.ChatBotAction;
import com.d2d.mobile.screens.chatbot.ChatBotActivity;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.google.gson.Gson;
import com.mdstelehealth.provider.R;
import com.twilio.video.AudioCodec;
import com.twilio.video.G722Codec;
import com.twilio.video.H264Codec;
import com.twilio.video.IsacCodec;
import com.twilio.video.OpusCodec;
import com.twilio.video.PcmaCodec;
import com.twilio.video.PcmuCodec;
import com.twilio.video.Vp8Codec;
import com.twilio.video.Vp9Codec;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.DialogAction;
import common.LogoutClickListener;

import app.database.dao.RoomEncounterDao;

import app.notify.DeviceInfo;

import app.dialogs.AppHelper;

import app.melvotra.DispatchRunnable;

import g9.j0_2;
import g9.m0_2;

import gu.b0_2;

import app.ui.interaction.ResponseHandler;

import app.dispatch.ActionTask;
import helpers.LogHelper;

import io.sentry.c0_2;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ki.p0_2;

import app.logging.Logger2;

import app.model.Screen;

import app.health.rx.TaskRunnable;

import network.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

import pg.b2_2;

import q5.n0_2;

import result.Resource;
import result.Status;

import app.health.NotifyingFunctionConsumer;

import app.socket.AppConstants;
import app.socket.CallModules;
import app.socket.ChatBotRunTask;
import app.socket.ChatTask;
import app.socket.QuestionnaireRunnable;
import app.socket.RoomEventTask;
import app.socket.SocketAckListener;

import t2.e0_2;

import t8.g0_2;

import app.dispatch3.h1_2;

/**
 * The class declares no instance fields, so every instance behaves alike. Besides the overrides,
 * only getSharedInstance, registerTypeAdapters, isMarkedVariant and applyOffset need an instance.
 */
public class ChatSocketManagerMergedMembers implements x.a_2, e3.o_2, k8.d_2, g0_2, x8.e_2, pf.a_2, uh.q_2, nm.e_2, gu.l_2, c0_2,
        io.sentry.transport.f_2, ls.g_2, o7.g_2, q8.m_2, x8.j_2, xi.i_2, t7.i_2, jk.i_2, h1_2 {
    /**
     * The seven static instances differ only in identity. getSharedInstance locks the monitor of
     * whichever instance it is called on, and isMarkedVariant returns false for all seven because
     * none is a ChatSocketManagerVariant.
     */
    public static final ChatSocketManagerMergedMembers INSTANCE_A = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_B = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_C = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_D = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_E = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_F = new ChatSocketManagerMergedMembers();
    public static final ChatSocketManagerMergedMembers INSTANCE_G = new ChatSocketManagerMergedMembers();

    /**
     * In these nine pairs the first value follows the left/right part of the name and the second
     * follows the top/bottom part. -1 marks the start or top edge, 0 the middle and 1 the end or
     * bottom edge, so CENTER_LEFT is (-1, 0) and TOP_CENTER is (0, -1).
     */
    public static final z1.f_2 TOP_LEFT = new z1.f_2(-1.0f, -1.0f);

    public static final z1.f_2 TOP_CENTER = new z1.f_2(0.0f, -1.0f);

    public static final z1.f_2 TOP_RIGHT = new z1.f_2(1.0f, -1.0f);

    public static final z1.f_2 CENTER_LEFT = new z1.f_2(-1.0f, 0.0f);

    public static final z1.f_2 CENTER = new z1.f_2(0.0f, 0.0f);

    public static final z1.f_2 CENTER_RIGHT = new z1.f_2(1.0f, 0.0f);

    public static final z1.f_2 BOTTOM_LEFT = new z1.f_2(-1.0f, 1.0f);

    public static final z1.f_2 BOTTOM_CENTER = new z1.f_2(0.0f, 1.0f);

    public static final z1.f_2 BOTTOM_RIGHT = new z1.f_2(1.0f, 1.0f);

    /**
     * These are the single-axis forms of the same scale: -1 for start, 0 for centre and 1 for end.
     */
    public static final z1.e_2 HORIZONTAL_START = new z1.e_2(-1.0f);

    public static final z1.e_2 HORIZONTAL_CENTER = new z1.e_2(0.0f);

    public static final z1.e_2 HORIZONTAL_END = new z1.e_2(1.0f);

    /**
     * On the vertical scale -1 is top and 1 is bottom, the same values the second half of the
     * pairs above uses.
     */
    public static final z1.d_2 VERTICAL_TOP = new z1.d_2(-1.0f);

    public static final z1.d_2 VERTICAL_CENTER = new z1.d_2(0.0f);

    public static final z1.d_2 VERTICAL_BOTTOM = new z1.d_2(1.0f);

    /**
     * Passes every argument unchanged and in the same order to the q5.l_2 constructor. savedState
     * may be null, as createNavEntryWithNewId shows.
     */
    public static q5.l_2 createNavEntry(Context context, q5.x_2 destination, Bundle arguments,
            androidx.lifecycle.u_2 hostLifecycleState, n0_2 viewModelStoreProvider, String id, Bundle savedState) {
        return new q5.l_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState);
    }

    public static q5.l_2 createNavEntryWithNewId(Context context, q5.x_2 destination, Bundle arguments,
            androidx.lifecycle.u_2 hostLifecycleState, q5.r_2 viewModelStoreProvider) {
        // A fresh random UUID gives each new entry an id string of its own, so two entries made
        // for the same destination still differ by id.
        String id = UUID.randomUUID().toString();
        // A new entry has no saved state yet, so null goes in for savedState.
        return createNavEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
    }

    /**
     * Walks the APK paths for the context in order and returns the first match, so an earlier path
     * wins over a later one. The result is the lib entry for the first ABI in abis that has the
     * file, wrapped together with the open zip; the result is null when no path has it.
     */
    public static j0_2 findLibraryEntry(
            Context context, String[] abis, String libraryFileName,
            cf.c_2 logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            // Opening the APK is tried up to five times, with IO failures swallowed. If every
            // attempt fails zipFile stays null and this path is skipped.
            for (int tries = 0; tries < 5; tries++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                } catch (IOException ignored) {
                    continue;
                }
                break;
            }

            if (zipFile == null) {
                continue;
            }

            // The outer loop repeats an identical lookup five times. The zip is not reopened, so a
            // miss on the first pass is a miss on all of them.
            for (int tries = 0; tries < 5; tries++) {
                // ABIs are checked in the caller's order, so the first listed ABI that has the
                // library wins.
                for (String abi : abis) {
                    // With abis {"arm64-v8a", "armeabi-v7a"} and libraryFileName "libfoo.so", the
                    // first probe is "lib/arm64-v8a/libfoo.so". On Android, File.separatorChar is
                    // '/', which matches the separator used in zip entry names.
                    String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryFileName;
                    logger.c("Looking for %s in APK %s...", entryPath, apkPath);
                    ZipEntry lib = zipFile.getEntry(entryPath);
                    if (lib != null) {
                        // On success the open ZipFile is handed to the result and left open. It is
                        // closed below only when no entry matched.
                        return new j0_2(zipFile, lib, 8);
                    }
                }
            }
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }

        // Reached when no path yields the entry. This includes the case where getApkPaths gives no
        // paths at all and the case where no APK could be opened.
        return null;
    }

    /**
     * Narrows the spans in three passes and then takes the smallest a() value. Example: a caret at
     * 5 with spans [0,10) a()=1, [5,8) a()=2 and [2,5) a()=3. All three enclose the caret. The
     * caret pass then drops [5,8), which starts at 5, and [2,5), which ends at 5. Only [0,10)
     * remains, so the result is 1.
     */
    public static int nearestNestableStart(Editable editable, int start, int end) {
        // getSpans returns every jy.n0_2 span overlapping start to end. The three passes that
        // follow only ever remove spans from that set.
        Object[] spans = editable.getSpans(start, end, jy.n0_2.class);
        ArrayList<Object> visible = new ArrayList<>();
        for (Object span : spans) {
            boolean keep = true;
            // A span that ends at start, directly after the marker character n6_2.g, is treated as
            // not covering the position and is skipped.
            if (editable.getSpanEnd((jy.n0_2) span) == start && start != 0 && editable.charAt(start - 1) == n6_2.g) {
                keep = false;
            }

            if (keep) {
                visible.add(span);
            }
        }

        ArrayList<Object> enclosing = new ArrayList<>();
        for (Object span : visible) {
            jy.n0_2 nestable = (jy.n0_2) span;
            // Keeps spans that enclose the range but are not exactly equal to it.
            if (editable.getSpanStart(nestable) <= start && editable.getSpanEnd(nestable) >= end
                    && (editable.getSpanStart(nestable) != start || editable.getSpanEnd(nestable) != end)) {
                enclosing.add(span);
            }
        }

        ArrayList<Object> candidates = new ArrayList<>();
        for (Object span : enclosing) {
            jy.n0_2 nestable = (jy.n0_2) span;
            // For a caret (start equals end) a span that only touches the caret at either edge is
            // excluded.
            if (!(start == end && (editable.getSpanStart(nestable) == start || editable.getSpanEnd(nestable) == start))) {
                candidates.add(span);
            }
        }

        Iterator<Object> iterator = candidates.iterator();
        Object lowest;
        if (!iterator.hasNext()) {
            lowest = null;
        } else {
            lowest = iterator.next();
            // A single candidate skips the loop and is returned as it is. The loop is entered only
            // when there are at least two candidates.
            if (iterator.hasNext()) {
                int lowestLevel = ((jy.n0_2) lowest).a();
                do {
                    Object next = iterator.next();
                    int level = ((jy.n0_2) next).a();
                    if (lowestLevel > level) {
                        lowest = next;
                        lowestLevel = level;
                    }
                } while (iterator.hasNext());
            }
        }

        jy.n0_2 result = (jy.n0_2) lowest;
        // Returns the smallest level among the remaining spans, or 0 when none remain. On ties the
        // first one found is kept.
        return result != null ? result.a() : 0;
    }

    /**
     * Returns the largest a() value among the spans at start to end, after removing those that end
     * at start right after n6_2.g. There is no caret pass here either, so a span that only touches
     * a caret still counts. Example: spans with a()=1 and a()=3 both overlapping the range give 3,
     * whether or not they enclose it.
     */
    public static int latestNestableStart(Spanned spanned, int start, int end) {
        Object[] spans = spanned.getSpans(start, end, jy.n0_2.class);
        ArrayList<Object> visible = new ArrayList<>();
        for (Object span : spans) {
            if (!(spanned.getSpanEnd((jy.n0_2) span) == start && start != 0 && spanned.charAt(start - 1) == n6_2.g)) {
                visible.add(span);
            }
        }

        Iterator<Object> iterator = visible.iterator();
        Object highest;
        if (!iterator.hasNext()) {
            highest = null;
        } else {
            highest = iterator.next();
            if (iterator.hasNext()) {
                int highestLevel = ((jy.n0_2) highest).a();
                do {
                    Object next = iterator.next();
                    int level = ((jy.n0_2) next).a();
                    if (highestLevel < level) {
                        highest = next;
                        highestLevel = level;
                    }
                } while (iterator.hasNext());
            }
        }

        jy.n0_2 result = (jy.n0_2) highest;
        // Takes the largest level among the spans at the range, again 0 when none. Unlike the
        // method above there is no enclosing test here.
        return result != null ? result.a() : 0;
    }

    /**
     * Looks only at spans covering the single character at the offset entry.b() gives. Their order
     * comes from the comparator built by new n1.ListOrderings(26), so which lower-valued entry
     * counts as nearest depends on that ordering.
     */
    public static ly.c_2 previousSpanEntry(Spannable spannable, ly.c_2 entry) {
        Object[] spans = spannable.getSpans(entry.b(), entry.b() + 1, jy.n0_2.class);
        List sorted = is.r_2.r0(nj.e_2.n(spannable, spans), new n1.ListOrderings(26));
        // Walks the sorted list from its end and returns the first entry with a lower level than
        // the given entry, or null if none.
        ListIterator iterator = sorted.listIterator(sorted.size());

        // Example: sorted a() values [1, 2, 3] and an entry whose a() is 3. From the end, 3 fails
        // the strict less-than test, and 2 passes and is returned. The entry itself, or any other
        // with the same value, never qualifies.
        while (iterator.hasPrevious()) {
            Object candidate = iterator.previous();
            if (((jy.n0_2) ((ly.c_2) candidate).b).a() < ((jy.n0_2) entry.b).a()) {
                return (ly.c_2) candidate;
            }
        }

        return null;
    }

    public static void decreaseNestingLevels(Editable editable, int start, int end, int minLevel) {
        ArrayList wrappers = nj.e_2.m(editable, start, end, jy.n0_2.class);
        ArrayList<Object> inside = new ArrayList<>();
        for (Object item : wrappers) {
            ly.c_2 wrapper = (ly.c_2) item;
            // Only spans lying entirely inside start to end are changed. Spans crossing either
            // edge keep their level.
            if (!(editable.getSpanStart(wrapper.b) < start || editable.getSpanEnd(wrapper.b) > end)) {
                inside.add(item);
            }
        }

        ArrayList<Object> deeper = new ArrayList<>();
        for (Object item : inside) {
            if (((jy.n0_2) ((ly.c_2) item).b).a() >= minLevel) {
                deeper.add(item);
            }
        }

        // With minLevel at 0 or below, a span whose a() is 0 is passed -1. Nothing in this method
        // bounds the new value.
        for (Object item : deeper) {
            jy.n0_2 nestable = (jy.n0_2) ((ly.c_2) item).b;
            // Each chosen span drops exactly one level. Spans below minLevel are untouched.
            nestable.I(nestable.a() - 1);
        }
    }

    /**
     * Double-checked creation under this instance's lock, so the shared m0_2 is made only once
     * even if several threads race here.
     */
    public m0_2 getSharedInstance() {
        // The first read avoids taking the lock once m0_2.b is set. The second read inside the
        // lock catches another thread that set it between that read and getting the lock.
        m0_2 instance = m0_2.b;
        if (instance == null) {
            synchronized (this) {
                instance = m0_2.b;
                if (instance == null) {
                    instance = new m0_2();
                    m0_2.b = instance;
                }
            }
        }
        // Returns the local copy, the value that was actually tested or created, rather than
        // reading m0_2.b a third time.
        return instance;
    }

    /**
     * Example: a 200 by 50 size gives false, because the height fails. A 200 by size.b that is not
     * a q7.a_2 gives true, since that side counts as Integer.MAX_VALUE. A side of exactly 100
     * fails, because the test is strictly greater.
     */
    @Override
    public boolean d(q7.h_2 size) {
        c9_2 width = size.a;
        // A dimension that is not a q7.a_2 counts as Integer.MAX_VALUE, so it always passes. Both
        // sides must be above 100 for true.
        if ((width instanceof q7.a_2 ? ((q7.a_2) width).a : Integer.MAX_VALUE) > 100) {
            c9_2 height = size.b;
            if ((height instanceof q7.a_2 ? ((q7.a_2) height).a : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean e(Object data, File file, k8.k_2 options) {
        // data must be a ByteBuffer. Any other type fails this cast with a ClassCastException,
        // which the catch below does not cover because it only catches IOException.
        ByteBuffer buffer = (ByteBuffer) data;
        // Write failures are reported as false rather than thrown.
        boolean written = false;
        try {
            e9.a_2.b(buffer, file);
            written = true;
        } catch (IOException ignored) {
        }
        return written;
    }

    @Override
    public Object f(vi.l_2 input) {
        a.b_2.z(input);
        // a.b_2.z is expected to throw. The throw null makes the method's end unreachable for the
        // compiler.
        throw null;
    }

    /**
     * Both a null result and a bundle holding the key reach b2_2.m as null. Every other bundle is
     * passed through as the same object.
     */
    @Override
    public jk.t_2 g(Object result) {
        Bundle bundle = (Bundle) result;
        // A bundle carrying "google.messenger" is replaced with null in the result.
        return bundle != null && bundle.containsKey("google.messenger") ? b2_2.m(null) : b2_2.m(bundle);
    }

    @Override
    public void i(Canvas canvas, hf.r_2 dataSet, float x, float y, Paint paint) {
        // Draws an X of side dataSet.x centred on x and y. With size 10 the lines run from -5 to
        // +5 on both axes.
        float halfSize = dataSet.x / 2.0F;
        // The style and stroke width are set on the caller's paint and stay set after drawing, so
        // later drawing with the same paint also strokes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(qf.i_2.c(1.0F));
        float left = x - halfSize;
        float right = x + halfSize;
        float top = y - halfSize;
        float bottom = halfSize + y;
        canvas.drawLine(left, top, right, bottom, paint);
        canvas.drawLine(right, top, left, bottom, paint);
    }

    /**
     * target must be an e0_2. Any other type fails the cast before a() is called.
     */
    @Override
    public void l(g2.e_2 target) {
        ((e0_2) target).a();
    }

    @Override
    public boolean m() {
        boolean result;
        // The directory listing is refreshed at most every 30 calls or 30 seconds. The cached
        // answer is true while fewer than 800 files exist, and a null listing counts as zero.
        synchronized (t7.h_2.a) {
            // The post-increment hands back the count from before the increment. After a reset to
            // 0, calls see 0 through 29 without a refresh, and the 31st call, seeing 30, refreshes
            // even within the 30 seconds. The new cached answer is then shared by every caller
            // until the next refresh.
            int count = t7.h_2.c++;
            if (count >= 30 || SystemClock.uptimeMillis() > t7.h_2.d + 30000) {
                t7.h_2.c = 0;
                t7.h_2.d = SystemClock.uptimeMillis();
                String[] files = t7.h_2.b.list();
                t7.h_2.e = (files == null ? new String[0] : files).length < 800;
            }
            // The answer is read while still holding the lock, so a caller never sees the flag
            // halfway through a refresh by another thread.
            result = t7.h_2.e;
        }
        return result;
    }

    /**
     * Equivalent to p(uh.m_2.n, null): the mode is fixed to uh.m_2.n and no config is passed.
     */
    @Override
    public p0_2 o() {
        return new uh.p_2(uh.m_2.n, null);
    }

    /**
     * Together with k, t and b this handles one descriptor type. k opens a file read-only as a
     * ParcelFileDescriptor, s hands its descriptor to the retriever, t closes it, and b reports
     * ParcelFileDescriptor.class. source must be a ParcelFileDescriptor, or the cast fails.
     */
    @Override
    public void s(MediaMetadataRetriever retriever, Object source) {
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public void t(Object source) throws IOException {
        ((ParcelFileDescriptor) source).close();
    }

    /**
     * Makes 160 registry.a calls, each pairing a class with the a or a_4 field of another class.
     * The qualified names bk.p8_2, bk.b2_2, bk.h1_2, bk.n6_2 and bk.qa_2 are needed because their
     * simple names are already taken by imports from other packages.
     */
    public void registerTypeAdapters(rm.a_2 registry) {
        registry.a(da_2.class, h5_2.a);
        registry.a(qc_2.class, c8_2.a);
        registry.a(ea_2.class, i5_2.a_4);
        registry.a(ha_2.class, l5_2.a_4);
        registry.a(fa_2.class, j5_2.a_4);
        registry.a(ga_2.class, m5_2.a_4);
        registry.a(f9_2.class, i4_2.a_4);
        registry.a(e9_2.class, h4_2.a_4);
        registry.a(u9_2.class, a5_2.a);
        registry.a(kc_2.class, s7_2.a_4);
        registry.a(d9_2.class, g4_2.a_4);
        registry.a(c9_2.class, f4_2.a_4);
        registry.a(ab_2.class, h6_2.a_4);
        registry.a(kd_2.class, t4_2.a_4);
        registry.a(q9_2.class, w4_2.a);
        registry.a(n9_2.class, s4_2.a_4);
        registry.a(bb_2.class, i6_2.a_4);
        registry.a(gc_2.class, p7_2.a);
        registry.a(ic_2.class, q7_2.a);
        registry.a(fc_2.class, o7_2.a);
        registry.a(la_2.class, s5_2.a_4);
        registry.a(jd_2.class, p3_2.a_4);
        registry.a(ma_2.class, t5_2.a_4);
        registry.a(jb_2.class, r6_2.a_4);
        registry.a(mb_2.class, u6_2.a_4);
        registry.a(lb_2.class, t6_2.a_4);
        registry.a(kb_2.class, s6_2.a_4);
        registry.a(vb_2.class, d7_2.a_4);
        registry.a(wb_2.class, e7_2.a_4);
        registry.a(yb_2.class, g7_2.a_4);
        registry.a(xb_2.class, f7_2.a_4);
        registry.a(ka_2.class, r5_2.a_4);
        registry.a(zb.class, h7_2.a_4);
        registry.a(ac.class, i7_2.a_4);
        registry.a(bc.class, j7_2.a_4);
        registry.a(cc_2.class, k7_2.a_4);
        registry.a(ec_2.class, l7_2.a_4);
        registry.a(dc_2.class, n7_2.a_4);
        registry.a(ub_2.class, z6_2.a_4);
        registry.a(y9_2.class, f5_2.a_4);
        registry.a(sb_2.class, b7_2.a_4);
        registry.a(rb_2.class, a7_2.a_4);
        registry.a(tb_2.class, c7_2.a_4);
        registry.a(jc_2.class, r7_2.a_4);
        registry.a(wc_2.class, i8_2.a_4);
        registry.a(r8_2.class, u3_2.a_4);
        registry.a(bk.p8_2.class, s3_2.a_4);
        registry.a(o8_2.class, r3_2.a_4);
        registry.a(q8_2.class, t3_2.a_4);
        registry.a(t8_2.class, w3_2.a_4);
        registry.a(s8_2.class, v3_2.a_4);
        registry.a(u8_2.class, x3_2.a_4);
        registry.a(v8_2.class, y3_2.a_4);
        registry.a(w8_2.class, z3_2.a_4);
        registry.a(x8_2.class, a4_2.a_4);
        registry.a(y8_2.class, b4_2.a_4);
        registry.a(bk.b2_2.class, l3_2.a_4);
        registry.a(d2_2.class, n3_2.a_4);
        registry.a(c2_2.class, m3_2.a_4);
        registry.a(w9_2.class, d5_2.a_4);
        registry.a(g9_2.class, k4_2.a_4);
        registry.a(w0_2.class, f2_2.a_4);
        registry.a(v0_2.class, g2_2.a_4);
        registry.a(l9_2.class, q4_2.a);
        registry.a(y0_2.class, h2_2.a_4);
        registry.a(x0_2.class, i2_2.a_4);
        registry.a(k1.class, t2_2.a_4);
        registry.a(j1_2.class, u2_2.a_4);
        registry.a(a1_2.class, j2_2.a_4);
        registry.a(z0_2.class, k2_2.a_4);
        registry.a(q1_2.class, z2_2.a_4);
        registry.a(p1_2.class, a3_2.a_4);
        registry.a(u1_2.class, d3_2.a_4);
        registry.a(t1_2.class, e3_2.a_4);
        registry.a(a2_2.class, j3_2.a);
        registry.a(z1_2.class, k3_2.a);
        registry.a(w1_2.class, f3_2.a_4);
        registry.a(v1_2.class, g3_2.a_4);
        registry.a(y1_2.class, h3_2.a_4);
        registry.a(x1_2.class, i3_2.a_4);
        registry.a(ed_2.class, v7_2.a_4);
        registry.a(xc_2.class, l4_2.a_4);
        registry.a(bd_2.class, q5_2.a_4);
        registry.a(ad_2.class, p5_2.a_4);
        registry.a(yc_2.class, u4_2.a_4);
        registry.a(dd_2.class, u7_2.a_4);
        registry.a(cd_2.class, t7_2.a_4);
        registry.a(fd_2.class, w7_2.a_4);
        registry.a(zc_2.class, b5_2.a_4);
        registry.a(id_2.class, k8_2.a_4);
        registry.a(hd_2.class, l8_2.a_4);
        registry.a(gd_2.class, j8_2.a_4);
        registry.a(lc_2.class, x7_2.a_4);
        registry.a(v9_2.class, c5_2.a_4);
        registry.a(z9_2.class, g5_2.a_4);
        registry.a(n8_2.class, q3_2.a_4);
        registry.a(r9_2.class, x4_2.a_4);
        registry.a(x9_2.class, e5_2.a_4);
        registry.a(m9_2.class, r4_2.a_4);
        registry.a(i9_2.class, n4_2.a_4);
        registry.a(j9_2.class, o4_2.a_4);
        registry.a(h9_2.class, m4_2.a_4);
        registry.a(k9_2.class, p4_2.a_4);
        registry.a(ja_2.class, o5_2.a_4);
        registry.a(ia_2.class, n5_2.a_4);
        registry.a(u0_2.class, e2_2.a_4);
        registry.a(tc_2.class, f8_2.a_4);
        registry.a(vc_2.class, h8_2.a_4);
        registry.a(uc_2.class, g8_2.a_4);
        registry.a(m8_2.class, o3_2.a_4);
        registry.a(b9_2.class, e4_2.a_4);
        registry.a(a9_2.class, d4_2.a_4);
        registry.a(z8_2.class, c4_2.a_4);
        registry.a(xa_2.class, e6_2.a_4);
        registry.a(za_2.class, g6.a_4);
        registry.a(ya_2.class, f6_2.a_4);
        registry.a(i1_2.class, r2_2.a_4);
        registry.a(bk.h1_2.class, s2_2.a_4);
        registry.a(cb_2.class, j6_2.a_4);
        registry.a(fb_2.class, bk.n6_2.a_4);
        registry.a(db_2.class, k6_2.a_4);
        registry.a(eb_2.class, m6_2.a_4);
        registry.a(m1_2.class, v2_2.a_4);
        registry.a(l1.class, w2_2.a_4);
        registry.a(pc_2.class, b8_2.a_4);
        registry.a(oc_2.class, a8_2.a_4);
        registry.a(rc_2.class, d8_2.a_4);
        registry.a(sc_2.class, e8_2.a_4);
        registry.a(nb_2.class, v6_2.a_4);
        registry.a(qb_2.class, y6_2.a_4);
        registry.a(ob_2.class, w6_2.a_4);
        registry.a(pb_2.class, x6_2.a_4);
        registry.a(t9_2.class, z4_2.a_4);
        registry.a(s1_2.class, b3_2.a_4);
        registry.a(r1_2.class, bk.c3_2.a_4);
        registry.a(s9_2.class, y4_2.a_4);
        registry.a(o9_2.class, v4_2.a_4);
        registry.a(gb_2.class, o6_2.a_4);
        registry.a(ib_2.class, q6_2.a_4);
        registry.a(hb_2.class, p6_2.a_4);
        registry.a(o1_2.class, x2_2.a_4);
        registry.a(n1_2.class, y2_2.a_4);
        registry.a(bk.qa_2.class, x5_2.a_4);
        registry.a(ra_2.class, y5_2.a_4);
        registry.a(sa.class, z5_2.a_4);
        registry.a(e1_2.class, n2_2.a_4);
        registry.a(d1_2.class, o2_2.a_4);
        registry.a(na_2.class, u5_2.a_4);
        registry.a(oa_2.class, v5_2.a_4);
        registry.a(pa_2.class, w5_2.a_4);
        registry.a(c1_2.class, l2_2.a_4);
        registry.a(b1_2.class, m2_2.a_4);
        registry.a(ta_2.class, a6_2.a_4);
        registry.a(ua_2.class, b6_2.a_4);
        registry.a(va_2.class, c6_2.a_4);
        registry.a(wa_2.class, d6_2.a_4);
        registry.a(g1_2.class, p2_2.a_4);
        registry.a(f1_2.class, q2_2.a_4);
        registry.a(nc_2.class, y7_2.a_4);
        registry.a(mc_2.class, z7_2.a_4);
    }

    /**
     * Returns true only for a ChatSocketManagerVariant or a subclass of it. The seven static
     * instances are plain instances of this class, so each of them gives false.
     */
    public boolean isMarkedVariant() {
        return this instanceof ChatSocketManagerVariant;
    }

    /**
     * target.d receives x and a fixed 0.0 as its two arguments, so the call is the same for any y
     * and z.
     */
    public void applyOffset(float x, float y, float z, ChatSearchActions target) {
        target.d(x, 0.0F);
    }

    @Override
    public boolean a() {
        return true;
    }

    /**
     * Returns its argument unchanged, including null.
     */
    @Override
    public Object apply_2(Object value) {
        return value;
    }

    @Override
    public Class b() {
        return ParcelFileDescriptor.class;
    }

    /**
     * container must be a kb.x0_2, or the cast fails. The Context it supplies for Context.class is
     * cast and passed to the ML Kit m_2 constructor.
     */
    @Override
    public Object create(nm.b_2 container) {
        return new com.google.mlkit.common.sdkinternal.m_2((Context) ((kb.x0_2) container).a(Context.class));
    }

    @Override
    public void j() {
    }

    /**
     * When the file cannot be opened, ParcelFileDescriptor.open throws FileNotFoundException, and
     * that exception reaches the caller unchanged.
     */
    @Override
    public Object k(File file) throws FileNotFoundException {
        // 268435456 is 0x10000000, ParcelFileDescriptor.MODE_READ_ONLY.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * This uses the same uptime clock that m() uses for its 30-second window. It counts
     * milliseconds since boot, not including deep sleep.
     */
    @Override
    public long n() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Builds a new uh.p_2 from the caller's mode and config, so o() is this call with uh.m_2.n and
     * null.
     */
    @Override
    public p0_2 p(uh.m_2 mode, uh.j_2 config) {
        return new uh.p_2(mode, config);
    }

    /**
     * Passes all four arguments, in order, to a new com.bumptech.glide.n_2. A new object is made
     * on every call.
     */
    @Override
    public com.bumptech.glide.n_2 q(com.bumptech.glide.b_2 glide, x8.f_2 lifecycle, x8.l_2 treeNode, Context context) {
        return new com.bumptech.glide.n_2(glide, lifecycle, treeNode, context);
    }

    @Override
    public io.sentry.e2_2 r(BufferedInputStream stream) {
        return null;
    }

    @Override
    public void shutdown() {
    }
}
