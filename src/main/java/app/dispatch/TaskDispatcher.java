/*
 * One final class implements many single-method callback interfaces, and the int passed to its
 * constructor picks which branch each callback runs. A number means something different in each
 * method: kind 9 rebuilds an IndexSelection in fromBundle but encodes a channel value in transfer.
 * The methods share no state besides that immutable field, so an instance can be handed to several
 * unrelated APIs at once. The main paths are: building injected components and executors in
 * create; rebuilding media, caption, selection and colour objects from a Bundle in fromBundle;
 * starting background loads or network streams for an emitter in subscribe; and small value maps
 * over calendars, lists and colour channels.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Size;
import android.view.Surface;

import com.applandeo.materialcalendarview.CalendarView;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.logging.Logger2;
import app.screen.DefaultLimits;

public final class TaskDispatcher implements functions.ComponentsProvider, camera.SurfaceConfigurator, color.ChannelTransform, supply.ValueSupplier, io.sentry.Sentry.OptionsConfiguration<SentryAndroidOptions>, reactive.ObservableOnSubscribe, mapping.Mapper, consumers.Consumer, media.BundleCreator, messages.MessageProcessor, com.google.android.material.internal.i_2, com.google.android.material.textfield.y_2, platform.ComponentFactory, components.ComponentFactory, components.ComponentLifecycle, listeners.ComponentListener {
    // Selects which of the merged callback bodies runs.
    public final int kind;

    public TaskDispatcher(int i) {
        // The kind is fixed at construction and never changes, so every later call on the same
        // instance takes the same branch in each method.
        this.kind = i;
    }

    public TaskDispatcher(int i, app.nutrition.ocr.PageRequest pageRequest, boolean z) {
        // The kind is always 0 here whatever the page request, flag or int passed, so fromBundle
        // rebuilds a Group and create returns the first executor.
        this.kind = 0;
    }

    public TaskDispatcher(app.nutrition.ocr.PageRequest pageRequest, boolean z, int i, int i2) {
        // Only the last int becomes the kind; the page request, flag and first int are not stored.
        this.kind = i2;
    }

    @Override
    public final List components(ComponentRegistrar componentRegistrar) {
        // The registrar's own component list is returned unchanged, with nothing added or
        // filtered.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object convert(Object obj) {
        // A value that is not a CharSequence throws ClassCastException here; otherwise the same
        // reference is returned.
        CharSequence charSequence = (CharSequence) obj;
        int i = ForgotPasswordActivity.DEFAULT_INDEX;
        return charSequence;
    }

    @Override
    public final Object create(components.ComponentContainer componentContainer) {
        int i = this.kind;
        // Kinds 0 to 2 return the value held by one of three lazy holders, so repeated calls with
        // the same kind hand back the same executor. Kind 3 returns a fixed no-op executor. Kinds
        // 4 to 6 pass the container, cast to EcgDao, to a registrar factory. Any other kind builds
        // a container from the qualifier set and the shared registry.
        switch (i) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                components.LazyValue lazyValue = ExecutorsRegistrar.a;
                return executors.NoopExecutor.INSTANCE;
            case 4:
                return TransportRegistrar.a((app.database.dao.EcgDao) componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a((app.database.dao.EcgDao) componentContainer);
            case 6:
                return FirebaseMessagingRegistrar.a((app.database.dao.EcgDao) componentContainer);
            default:
                components.ServiceKey key = components.ServiceKey.of(platform.Qualifier.class);
                // The set of every component bound to the Qualifier key becomes the first argument
                // of the new container.
                Set set = ((app.database.dao.EcgDao) componentContainer).setOf(key);
                platform.ComponentRegistry registry = platform.ComponentRegistry.instance;
                // Lazily creates the shared registry once.
                if (registry == null) {
                    // The null check is repeated inside the lock so that two threads that both saw
                    // null still create only one registry and publish it once.
                    synchronized (platform.ComponentRegistry.class) {
                        registry = platform.ComponentRegistry.instance;
                        if (registry == null) {
                            registry = new platform.ComponentRegistry(0);
                            platform.ComponentRegistry.instance = registry;
                        }
                    }
                }
                return new platform.ComponentContainer(set, registry);
        }
    }

    @Override
    public final media.Bundleable fromBundle(Bundle bundle) {
        // Kinds 4, 5, 7, 8 and 11 have no case of their own and fall to the default branch, which
        // builds a TimeColorInfo.
        switch (this.kind) {
            case 0: {
                ArrayList itemBundles = bundle.getParcelableArrayList(groups.Group.KEY_ITEMS);
                immutable.FrozenCollection items;
                // A bundle without the item list yields a group with no formats instead of
                // failing, and a missing id becomes the empty string.
                if (itemBundles == null) {
                    immutable.FrozenListIterator emptyIterator = immutable.FrozenList.EMPTY_ITERATOR;
                    items = immutable.ArrayFrozenList.EMPTY;
                } else {
                    items = bundles.BundleLists.fromBundleList(media.TrackFormat.CREATOR, itemBundles);
                }
                String id = bundle.getString(groups.Group.KEY_ID, "");
                return new groups.Group(id, (media.TrackFormat[]) items.toArray(new media.TrackFormat[0]));
            }
            case 1: {
                ArrayList groupBundles = bundle.getParcelableArrayList(groups.GroupList.KEY_GROUPS);
                // When the groups key is absent, the no-argument GroupList constructor is used in
                // place of an empty array.
                return groupBundles == null ? new groups.GroupList()
                        : new groups.GroupList((groups.Group[]) bundles.BundleLists.fromBundleList(groups.Group.CREATOR, groupBundles).toArray(new groups.Group[0]));
            }
            case 2: {
                ArrayList groupBundles = bundle.getParcelableArrayList(schedule.MediaSchedule.KEY_GROUPS);
                schedule.MediaGroup[] mediaGroups;
                if (groupBundles == null) {
                    mediaGroups = new schedule.MediaGroup[0];
                } else {
                    mediaGroups = new schedule.MediaGroup[groupBundles.size()];
                    // Each nested bundle is decoded through MediaGroup.CREATOR in list order, so
                    // index i of the array matches entry i of the bundle list.
                    for (int index = 0; index < groupBundles.size(); index++) {
                        mediaGroups[index] = (schedule.MediaGroup) schedule.MediaGroup.CREATOR.fromBundle((Bundle) groupBundles.get(index));
                    }
                }
                long start = bundle.getLong(schedule.MediaSchedule.KEY_START, 0L);
                // A missing duration falls back to this fixed sentinel, and a missing start or
                // removed count falls back to 0.
                long duration = bundle.getLong(schedule.MediaSchedule.KEY_DURATION, -9223372036854775807L);
                int removedCount = bundle.getInt(schedule.MediaSchedule.KEY_REMOVED_COUNT, 0);
                return new schedule.MediaSchedule(null, mediaGroups, start, duration, removedCount);
            }
            case 3: {
                long time = bundle.getLong(schedule.MediaGroup.KEY_TIME);
                int count = bundle.getInt(schedule.MediaGroup.KEY_COUNT);
                int originalCount = bundle.getInt(schedule.MediaGroup.KEY_ORIGINAL_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(schedule.MediaGroup.KEY_URIS);
                int[] states = bundle.getIntArray(schedule.MediaGroup.KEY_STATES);
                long[] durations = bundle.getLongArray(schedule.MediaGroup.KEY_DURATIONS);
                long resumeOffset = bundle.getLong(schedule.MediaGroup.KEY_RESUME_OFFSET);
                boolean serverSide = bundle.getBoolean(schedule.MediaGroup.KEY_SERVER_SIDE);
                // Missing scalar keys read as 0 or false through the Bundle getters, and each
                // missing array becomes an empty array, so the constructor never receives a null
                // array.
                return new schedule.MediaGroup(time, count, originalCount, states == null ? new int[0] : states,
                        uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, resumeOffset, serverSide);
            }
            case 6: {
                CharSequence text = bundle.getCharSequence(captions.Caption.KEY_TEXT);
                CharSequence sequence = text != null ? text : null;
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(captions.Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment alignment = textAlignment != null ? textAlignment : null;
                Layout.Alignment multilineAlignment = (Layout.Alignment) bundle.getSerializable(captions.Caption.KEY_MULTILINE_ALIGNMENT);
                Layout.Alignment multiAlignment = multilineAlignment != null ? multilineAlignment : null;
                Bitmap bitmapValue = (Bitmap) bundle.getParcelable(captions.Caption.KEY_BITMAP);
                Bitmap bitmap = bitmapValue != null ? bitmapValue : null;
                String lineKey = captions.Caption.KEY_LINE;
                float line;
                int lineType;
                // The line and its type are read only when both keys are present. If either is
                // missing, both fall back to the sentinels Integer.MIN_VALUE and the negative of
                // Float.MAX_VALUE, so a line is never paired with an unset type.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = captions.Caption.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    } else {
                        lineType = Integer.MIN_VALUE;
                        line = -3.4028235E38f;
                    }
                } else {
                    lineType = Integer.MIN_VALUE;
                    line = -3.4028235E38f;
                }
                String lineAnchorKey = captions.Caption.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = captions.Caption.KEY_TEXT_SIZE;
                // Each optional float in this branch uses the negative of Float.MAX_VALUE as its
                // "unset" value, and each optional int uses Integer.MIN_VALUE.
                float textSize = bundle.containsKey(textSizeKey) ? bundle.getFloat(textSizeKey) : -3.4028235E38f;
                String textSizeTypeKey = captions.Caption.KEY_TEXT_SIZE_TYPE;
                int textSizeType = bundle.containsKey(textSizeTypeKey) ? bundle.getInt(textSizeTypeKey) : Integer.MIN_VALUE;
                String positionKey = captions.Caption.KEY_POSITION;
                int positionType;
                float position;
                // Position follows the same both-keys-or-neither rule as line, but the constructor
                // below takes positionType before position, the reverse of line and lineType.
                if (bundle.containsKey(positionKey)) {
                    String positionTypeKey = captions.Caption.KEY_POSITION_TYPE;
                    if (bundle.containsKey(positionTypeKey)) {
                        position = bundle.getFloat(positionKey);
                        positionType = bundle.getInt(positionTypeKey);
                    } else {
                        positionType = Integer.MIN_VALUE;
                        position = -3.4028235E38f;
                    }
                } else {
                    positionType = Integer.MIN_VALUE;
                    position = -3.4028235E38f;
                }
                String sizeKey = captions.Caption.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String widthKey = captions.Caption.KEY_WIDTH;
                float width = bundle.containsKey(widthKey) ? bundle.getFloat(widthKey) : -3.4028235E38f;
                String colorKey = captions.Caption.KEY_COLOR;
                int colorValue;
                boolean colorSet;
                // colorSet records whether a colour was really present, because colorValue falls
                // back to a fixed default that cannot be told apart from a stored value.
                if (bundle.containsKey(colorKey)) {
                    colorValue = bundle.getInt(colorKey);
                    colorSet = true;
                } else {
                    colorValue = -16777216;
                    colorSet = false;
                }
                // The shadow flag holds only when the stored flag is true and a colour key was
                // present. A bundle with the flag set but no colour gives false.
                boolean shadowSet = !bundle.getBoolean(captions.Caption.KEY_SHADOW_SET, false) ? false : colorSet;
                String windowColorKey = captions.Caption.KEY_WINDOW_COLOR;
                int windowColor = bundle.containsKey(windowColorKey) ? bundle.getInt(windowColorKey) : Integer.MIN_VALUE;
                String shadowSizeKey = captions.Caption.KEY_SHADOW_SIZE;
                // A missing shadow size becomes 0.0f, not the float sentinel used by the other
                // optional fields.
                float shadowSize = bundle.containsKey(shadowSizeKey) ? bundle.getFloat(shadowSizeKey) : 0.0f;
                return new captions.Caption(sequence, alignment, multiAlignment, bitmap, line, lineType, lineAnchor, textSize, textSizeType,
                        positionType, position, size, width, shadowSet, colorValue, windowColor, shadowSize);
            }
            case 9: {
                int groupIndex = bundle.getInt(selection.IndexSelection.KEY_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(selection.IndexSelection.KEY_TRACKS);
                int type = bundle.getInt(selection.IndexSelection.KEY_TYPE, -1);
                // Both ints default to -1 when absent, so this check rejects a bundle that lacks
                // either key.
                checks.Checks.checkArgument(groupIndex >= 0 && type >= 0);
                // Calling getClass on a missing tracks array throws NullPointerException here,
                // before the selection is built.
                tracks.getClass();
                return new selection.IndexSelection(groupIndex, type, tracks);
            }
            case 10: {
                Bundle groupBundle = bundle.getBundle(selection.GroupSelection.KEY_GROUP);
                // The group bundle and the indices array must both be present; getClass throws
                // NullPointerException on either one being null.
                groupBundle.getClass();
                groups.Group group = (groups.Group) groups.Group.CREATOR.fromBundle(groupBundle);
                int[] indices = bundle.getIntArray(selection.GroupSelection.KEY_INDICES);
                indices.getClass();
                return new selection.GroupSelection(group,
                        indices.length == 0 ? Collections.emptyList() : new primitives.IntArrayList(0, indices.length, indices));
            }
            case 12:
                // Space, range and transfer default to -1 when absent, while the byte array is
                // passed through and is null when its key is missing.
                return new video.FrameColorInfo(bundle.getInt(video.FrameColorInfo.KEY_SPACE, -1), bundle.getInt(video.FrameColorInfo.KEY_RANGE, -1),
                        bundle.getInt(video.FrameColorInfo.KEY_TRANSFER, -1), bundle.getByteArray(video.FrameColorInfo.KEY_INFO));
            default: {
                // Width, height and rotation default to 0 and the pixel ratio to 1.0f, so an empty
                // bundle still yields a usable value.
                int frameWidth = bundle.getInt(video.TimeColorInfo.KEY_WIDTH, 0);
                int frameHeight = bundle.getInt(video.TimeColorInfo.KEY_HEIGHT, 0);
                int rotation = bundle.getInt(video.TimeColorInfo.KEY_ROTATION, 0);
                float pixelRatio = bundle.getFloat(video.TimeColorInfo.KEY_PIXEL_RATIO, 1.0f);
                return new video.TimeColorInfo(frameWidth, frameHeight, rotation, pixelRatio);
            }
        }
    }

    @Override
    public final void subscribe(emitters.Emitter emitter) {
        int i = this.kind;
        // Kinds 22, 27 and 28, and any other kind not listed, each start a new thread running the
        // loader with mode 0, 1, 2 or 3, and they return at once without waiting for it.
        switch (i) {
            case 22:
                new Thread(new app.encounter4.LatestVitalsLoader(0, emitter)).start();
                return;
            case 24: {
                http.ContentType contentType = api.Dispatchers.contentType;
                // The request is made on the io scheduler and its results are delivered on the
                // main thread. The emitter is given only to the second callback, while the first
                // adapter wraps a shared handler instance.
                io.reactivex.rxjava3.core.Observable stream = network.ApiClient.getRetrofit(false).create(api2.AlertApi.class).getNoteCategories()
                        .subscribeOn(schedulers.SchedulerPool.io).observeOn(mainthread.MainThread.mainThread());
                handlers.LatestResultHandler handler = handlers.LatestResultHandler.INSTANCE;
                handlers.CallbackAdapter onNext = new handlers.CallbackAdapter(handler, 7);
                callbacks.EmitterCallback callback = new callbacks.EmitterCallback(17, emitter);
                stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 8), new actions.CompletionAction(23));
                return;
            }
            case 25: {
                http.ContentType contentType = api.Dispatchers.contentType;
                // This follows the same pattern as kind 24 but calls the alert status endpoint and
                // uses different adapter, callback and completion codes.
                io.reactivex.rxjava3.core.Observable stream = network.ApiClient.getRetrofit(false).create(api2.AlertApi.class).getAlertStatus()
                        .subscribeOn(schedulers.SchedulerPool.io).observeOn(mainthread.MainThread.mainThread());
                handlers.AllResultHandler handler = handlers.AllResultHandler.INSTANCE;
                handlers.CallbackAdapter onNext = new handlers.CallbackAdapter(handler, 9);
                callbacks.EmitterCallback callback = new callbacks.EmitterCallback(14, emitter);
                stream.subscribe(onNext, new handlers.CallbackAdapter(callback, 10), new actions.CompletionAction(24));
                return;
            }
            case 27:
                new Thread(new app.encounter4.LatestVitalsLoader(1, emitter)).start();
                return;
            case 28:
                ArrayList displayList = app.questionnaire3.QuestionnaireViewModel.displayList;
                new Thread(new app.encounter4.LatestVitalsLoader(2, emitter)).start();
                return;
            default:
                new Thread(new app.encounter4.LatestVitalsLoader(3, emitter)).start();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 6 to 13 are not listed and fall to the default branch, which needs a Calendar
        // input.
        switch (this.kind) {
            case 0:
                Void voidR = (Void) obj;
                // Kinds 0 and 2 map any completed Void result to TRUE, so downstream code sees
                // success without a payload.
                return Boolean.TRUE;
            case 1:
                // The result is true only if at least one element equals Boolean.TRUE. An empty
                // list gives false.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 2:
                Void voidR2 = (Void) obj;
                return Boolean.TRUE;
            case 3:
                List list = (List) obj;
                // Kinds 3, 4 and 5 cast their input and return null, so a wrong input type still
                // throws ClassCastException.
                return null;
            case 4:
                List list2 = (List) obj;
                camera.Marker marker = camera.Markers.DEFAULT;
                return null;
            case 5:
                Void voidR3 = (Void) obj;
                return null;
            case 14:
                return ((dates.Wrapper) obj).calendar;
            case 15:
                Calendar calendar = (Calendar) obj;
                int calendarViewValue = CalendarView.j;
                return calendar;
            case 16:
                return ((dates.Wrapper) obj).calendar;
            case 17:
                Calendar calendar2 = (Calendar) obj;
                // normalize works on the given calendar object itself, so kinds 17 and 19 return
                // the same instance they received. Kind 18 wraps it in a new Wrapper.
                binding.BindingAdapters.normalize(calendar2);
                return calendar2;
            case 18:
                Calendar calendar3 = (Calendar) obj;
                binding.BindingAdapters.normalize(calendar3);
                return new dates.Wrapper(calendar3);
            case 19:
                Calendar calendar4 = (Calendar) obj;
                binding.BindingAdapters.normalize(calendar4);
                return calendar4;
            default:
                // For example, a calendar set to the epoch start in UTC maps to Long 0.
                return Long.valueOf(((Calendar) obj).getTimeInMillis());
        }
    }

    @Override
    public final void configureSurface(camera.SurfaceRequest surfaceRequest) {
        // The texture is given the requested width and height as its default buffer size so that
        // frames written to the Surface match the resolution that was asked for.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(((Size) surfaceRequest.resolution).getWidth(), ((Size) surfaceRequest.resolution).getHeight());
        // The texture is detached from the GL context so that no texture stays bound to it until a
        // consumer attaches one.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The texture and the Surface are submitted together inside a SurfaceHolder, so whoever
        // later releases the request can reach both objects.
        surfaceRequest.submit(surface, rows.QuestionRow.defaultRow(), new surfaces.SurfaceHolder(surfaceTexture, surface));
    }

    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        // Kind 21's options now stand in support.SentryConfigCallback, which AppApplication passes.
        new support.SentryConfigCallback(this.kind).configure(sentryOptions);
    }

    @Override
    public final void invoke(Object obj) {
        // Every kind does the same thing: it casts and calls getClass, so a null argument throws
        // NullPointerException and a wrong type throws ClassCastException. Otherwise nothing
        // happens.
        switch (this.kind) {
            case 0:
                ((app.nutrition.ocr.ResultHolder) obj).getClass();
                return;
            case 1:
                ((app.nutrition.ocr.ResultHolder) obj).getClass();
                return;
            default:
                ((app.nutrition.ocr.ResultHolder) obj).getClass();
                return;
        }
    }

    @Override
    public final messages.Message wrap(messages.Message message) {
        int i = MaskableFrameLayout.f;
        // Only a TextMessage is replaced, by a CopyMessage holding its text. Any other message,
        // and null, is returned unchanged.
        if (message instanceof messages.TextMessage) {
            message = new messages.CopyMessage(((messages.TextMessage) message).text);
        }
        return message;
    }

    @Override
    public final double transfer(double d) {
        // Both curves work on the absolute value and then restore the sign with copySign, so
        // negative inputs mirror positive ones: -0.5 gives minus the result for 0.5. Kinds other
        // than 9 and 10 return d unchanged.
        switch (this.kind) {
            case 9: {
                // Linear value to sRGB-encoded value.
                float[] table = color.Matrices.transferTable;
                double abs;
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // At or above the threshold the power curve is used; below it the input is scaled
                // linearly, which keeps small values near zero on a straight line.
                d = Math.copySign(abs >= 0.0031308049535603718d
                        ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : abs / 0.07739938080495357d, d);
                break;
            }
            case 10: {
                // sRGB-encoded value to linear value.
                float[] table = color.Matrices.transferTable;
                double abs;
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // For example, 0.5 goes to 0.9478672985781991 * 0.5 + 0.05213270142180095, which
                // is about 0.526, and raised to 2.4 gives about 0.214. An input of 0.02 is below
                // 0.04045 and maps linearly to about 0.00155.
                return Math.copySign(abs >= 0.04045d ? Math.pow((0.9478672985781991d * abs) + 0.05213270142180095d, 2.4d)
                        : 0.07739938080495357d * abs, d);
            }
            default:
                break;
        }
        return d;
    }

    @Override
    public final void accept(Object obj) {
        // The same line is logged whatever object arrives and whatever the kind.
        Logger2.log("updateDeviceInfo: Success", false);
    }
}
