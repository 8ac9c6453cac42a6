/*
 * A general holder whose meaning depends on the constructor used. state becomes a barcode cache
 * map, a string builder, an appcompat menu host, a token store, a flag set under construction, a
 * main-thread Handler or a BottomSheetBehavior, and locked changes its role to match. Most methods
 * cast state to the type they need, so a method only works on an instance built for it. The
 * barcode and token methods chain a cache lookup, a token request and a product fetch through
 * callbacks.
 */
package app.json;

import ai.jalbevan.passiosdk.core.os.NativeUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.v0_2;
import menu.ActionMenuView;
import androidx.appcompat.widget.m_2;

import app.camera4.MainThreadCallback;
import app.core.ErrorFormatter;
import app.core.RequestQueue;
import app.database.dao.Auth0TokenFetcher;
import app.engine.ReleasableResource;
import app.engine.ReleaseHandlerCallback;
import kotlin.jvm.functions.Function1;
import app.graphics.InsetValues;
import app.insets.WindowInsetsWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.media.Defaults;
import app.media.FlagSet;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.MenuPopup;
import app.padding.RelativePadding;
import app.storage.DeviceIdProvider;
import app.text.StringCharsKt;
import app.text.StringUtils;
import app.util.ActionSheet;
import app.util.SdkLogger;

import codec.ResultSink;

import sheet.BottomSheetBehavior;
import com.google.android.material.internal.d0_2;

import factories.TokenCallback;

import food.JalbevanIdType;

import java.util.LinkedHashMap;

public final class SessionHolder implements MenuCallback, d0_2, ResultSink {
    public static SessionHolder sharedInstance;
    /**
     * Its type is set by the constructor used and must match the method called.
     */
    public Object state;
    /**
     * Its role depends on use: fetch permission for lookups, suppressing the separator in accept,
     * a reentry or in-flight guard elsewhere, or a finished flag for build.
     */
    public boolean locked;

    public SessionHolder(Object state) {
        this.state = state;
    }

    public SessionHolder(Exception error, boolean locked) {
        this.locked = locked;
        this.state = error;
    }

    // The type selects what the holder wraps; type 5 leaves it empty.
    public SessionHolder(int type) {
        // Type 6 gives Defaults.EMPTY, 7 a SparseBooleanArray for addKey and build, and any other
        // value except 5 a main-looper Handler for dispatchCallback.
        if (type != 5) {
            if (type != 6) {
                if (type != 7) {
                    this.state = new Handler(Looper.getMainLooper(), new ReleaseHandlerCallback(0));
                    return;
                }
                this.state = new SparseBooleanArray();
                return;
            }
            this.state = Defaults.EMPTY;
        }
    }

    public SessionHolder(Context context) {
        // The same DeviceIdProvider object is also kept in provider.
        this.state = new DeviceIdProvider(context, 2);
        this.provider = this.state;
    }

    public SessionHolder(boolean locked) {
        this.locked = locked;
        // The map is the barcode cache read by lookupBarcode; locked here means a cache miss may
        // go to the network.
        this.state = new LinkedHashMap();
    }

    public final void lookupBarcode(String upcCode, JalbevanIdType type, MainThreadCallback callback) {
        Intrinsics.checkNotNullParameter(upcCode, "upcCode");
        Intrinsics.checkNotNullParameter(type, "type");
        // The barcode and packagedFoodCode type values are removed from the code before it is used
        // as a cache key.
        String normalized = StringUtils.replace(StringUtils.replace(upcCode, JalbevanIdType.barcode.getValue(), ""), JalbevanIdType.packagedFoodCode.getValue(), "");
        // A 13-digit code with a leading zero is looked up without that zero.
        if (normalized.length() == 13 && StringCharsKt.first(normalized) == '0') {
            normalized = normalized.substring(1, normalized.length());
            Intrinsics.checkNotNullExpressionValue(normalized, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        // For example, 0012345678905 has 13 digits and a leading zero, so the key becomes
        // 012345678905. A cache hit answers even when the stored value is null.
        if (((LinkedHashMap) this.state).containsKey(normalized)) {
            callback.invoke((food.JalbevanAttributes) ((LinkedHashMap) this.state).get(normalized));
            return;
        }
        // On a miss without fetch permission the callback gets null; otherwise the production
        // endpoint is queried, since isDev is passed as false.
        if (!this.locked) {
            callback.invoke(null);
            return;
        }
        fetchProduct(normalized, type, false, callback);
    }

    @Override // codec.ResultSink
    public final void accept(Object value) {
        // Appends each string and, unless locked, a char 30 separator after it, so values a then b
        // give a, separator, b, separator.
        String codePoints = (String) value;
        ((StringBuilder) this.state).append(codePoints);
        if (!this.locked) {
            ((StringBuilder) this.state).append(Character.valueOf((char) 30));
        }
    }

    @Override // app.menu.MenuCallback
    public final void closeOverflowMenu(MenuModel menu, boolean query) {
        m_2 presenter;
        // locked guards against reentry while the menu is closing and is cleared again at the end.
        if (this.locked) {
            return;
        }
        this.locked = true;
        ActionMenuView actionMenuView = ((v0_2) this.state).a_4.a.a;
        // Presenter steps run only when the menu view and its presenter exist, and the popup is
        // dismissed only if it is showing; the panel-closed notification is sent in every case.
        if (actionMenuView != null && (presenter = actionMenuView.t) != null) {
            presenter.i();
            MenuPopup popup = presenter.u;
            if (popup != null && popup.isShowing()) {
                popup.window.dismiss();
            }
        }
        ((v0_2) this.state).b.onPanelClosed(108, menu);
        this.locked = false;
    }

    public final void fetchProduct(String urlParam, JalbevanIdType jalbevanIdType, boolean isDev, Function1 callback) {
        Lazy lazy = NativeUtils.a;
        // isDev picks the URL, client id and secret from the dev or the production set; the
        // audience is the same for both.
        final String strNativeGetDEVUPCUrl = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVUPCUrl() : com.bumptech.glide.d_2.f().nativeGetUPCUrl();
        final String strNativeGetDEVClientID = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVClientID() : com.bumptech.glide.d_2.f().nativeGetClientID();
        final String strNativeGetDEVClientSecret = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVClientSecret() : com.bumptech.glide.d_2.f().nativeGetClientSecret();
        // The token request's success path goes to an ActivityResultHandler carrying the URL,
        // code, type and callback, and its failure path goes to a ChatFragmentCallback around the
        // same callback.
        com.bumptech.glide.e_2.g().requestToken(isDev, strNativeGetDEVClientID, strNativeGetDEVClientSecret, com.bumptech.glide.d_2.f().nativeGetAudience(), new ActivityResultHandler(strNativeGetDEVUPCUrl, urlParam, callback, this, jalbevanIdType, isDev), new ChatFragmentCallback(callback, 0));
    }

    /**
     * locked marks a token request in flight; a call while it is set returns without invoking
     * either callback.
     */
    public final void requestToken(boolean isDev, String clientID, String clientSecret, String audience, Function1 onSuccess, Function1 onFailure) {
        String nativeGetDEVTokenURL;
        Intrinsics.checkNotNullParameter(clientID, "clientID");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(audience, "audience");
        if (this.locked) {
            return;
        }
        // A stored token is reused until it expires.
        if (System.currentTimeMillis() < ((DeviceIdProvider) this.state).prefs.getLong("tokenExpiration", 0L)) {
            String string = ((DeviceIdProvider) this.state).prefs.getString("token", null);
            if (string != null) {
                onSuccess.invoke(string);
                return;
            }
        }
        if (isDev) {
            Lazy lazy = NativeUtils.a;
            nativeGetDEVTokenURL = com.bumptech.glide.d_2.f().nativeGetDEVTokenURL();
        } else {
            Lazy lazy2 = NativeUtils.a;
            nativeGetDEVTokenURL = com.bumptech.glide.d_2.f().nativeGetTokenURL();
        }
        String str = nativeGetDEVTokenURL;
        // locked is set before the request is queued, and TokenCallback receives this holder along
        // with both callbacks.
        this.locked = true;
        RequestQueue.instance().add(new Auth0TokenFetcher(str, clientID, clientSecret, audience), new TokenCallback(this, onFailure, onSuccess));
        SdkLogger.log(SessionHolder.class.getSimpleName(), "Token fetch request");
    }

    @Override // app.menu.MenuCallback
    public final boolean openMenu(MenuModel menu) {
        ((v0_2) this.state).b.onMenuOpened(108, menu);
        return true;
    }

    public final void addKey(int key) {
        // Keys can only be added before build.
        ErrorFormatter.require(!this.locked);
        ((SparseBooleanArray) this.state).append(key, true);
    }

    /**
     * build sets locked, so a second build or a later addKey fails the require check; the FlagSet
     * is given the same SparseBooleanArray instance.
     */
    public final FlagSet build() {
        ErrorFormatter.require(!this.locked);
        this.locked = true;
        Object obj = this.state;
        return new FlagSet((SparseBooleanArray) obj);
    }

    /**
     * Succeeds only once: the first call sets locked, wakes any thread waiting on this monitor and
     * returns true, and every later call returns false.
     */
    public final synchronized boolean tryUnlock() {
        if (this.locked) {
            return false;
        }
        this.locked = true;
        notifyAll();
        return true;
    }

    // A release requested while another is running, or when asked to, is posted to the main thread.
    public final synchronized void dispatchCallback(ReleasableResource resource, boolean defer) {
        // The monitor is reentrant, so a release() that calls back in on the same thread sees
        // locked set and posts message 1 to the handler instead of nesting; other threads wait for
        // the monitor.
        if (this.locked || defer) {
            ((Handler) this.state).obtainMessage(1, resource).sendToTarget();
        } else {
            this.locked = true;
            resource.release();
            this.locked = false;
        }
    }

    @Override // com.google.android.material.internal.d0_2
    public final WindowInsetsWrapper m(View view, WindowInsetsWrapper insets, RelativePadding initialPadding) {
        // Reads two inset types from the wrapper: the first feeds padding, margins and the sheet's
        // w field, and the second only the m field set when locked.
        InsetValues systemInsets = insets.getInsets(7);
        InsetValues extraInsets = insets.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.state;
        bottomSheetBehavior.w = systemInsets.top;
        boolean isRtl = ActionSheet.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) this.state;
        // When o is set, bottom padding is the initial bottom plus the bottom inset; an initial
        // bottom of 16 with an inset of 48 gives 64.
        if (bottomSheetBehavior2.o) {
            bottomSheetBehavior2.v = insets.getBottomInset();
            paddingBottom = initialPadding.bottom + ((BottomSheetBehavior) this.state).v;
        }
        BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) this.state;
        int insetLeft = systemInsets.left;
        if (bottomSheetBehavior3.p) {
            // Left padding uses the initial start in left-to-right layouts and the initial end in
            // right-to-left ones, plus the left inset; in RTL, with end 8 and inset 24, it becomes
            // 32.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + insetLeft;
        }
        int insetRight = systemInsets.right;
        if (bottomSheetBehavior3.q) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + insetRight;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior4 = (BottomSheetBehavior) this.state;
        boolean marginsChanged = false;
        if (bottomSheetBehavior4.s && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            marginsChanged = true;
        }
        if (bottomSheetBehavior4.t && marginLayoutParams.rightMargin != insetRight) {
            marginLayoutParams.rightMargin = insetRight;
            marginsChanged = true;
        }
        if (bottomSheetBehavior4.u) {
            int insetTop = systemInsets.top;
            if (marginLayoutParams.topMargin != insetTop) {
                marginLayoutParams.topMargin = insetTop;
                marginsChanged = true;
            }
        }
        // Layout params are reapplied only when a margin actually changed, avoiding a needless
        // layout request.
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean wasLocked = this.locked;
        if (wasLocked) {
            ((BottomSheetBehavior) this.state).m = extraInsets.bottom;
        }
        BottomSheetBehavior bottomSheetBehavior5 = (BottomSheetBehavior) this.state;
        // The sheet recalculates through M() when o is set or when the extra bottom inset was
        // stored.
        if (bottomSheetBehavior5.o || wasLocked) {
            bottomSheetBehavior5.M();
        }
        // The wrapper is returned as it came in.
        return insets;
    }

    public SessionHolder(Object obj, boolean locked) {
        this.state = obj;
        this.locked = locked;
    }

    /** The attribute lookup's cache (code -> FoodAttributes, null = looked up, nothing known), filled by MultiTaskHandler. */
    public final LinkedHashMap cache = new LinkedHashMap();

    /** The token storage (the state of the Context form) under the name the token fetch callback reads. */
    public Object provider;

    /**
     * The attribute lookup of a code: with the food SDK's token, an authorised GET of the product URL
     * followed by the code; MultiTaskHandler reads the answer into the cache and hands it to callback
     * (an expired token clears the stored one and asks again).
     */
    public final void fetchAttributes(String code, app.food.FoodIdType idType, boolean isDev, Function1 callback) {
        // URL, client id and secret are picked by isDev, as in fetchProduct.
        final String productUrl = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVUPCUrl() : com.bumptech.glide.d_2.f().nativeGetUPCUrl();
        final String clientId = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVClientID() : com.bumptech.glide.d_2.f().nativeGetClientID();
        final String clientSecret = isDev ? com.bumptech.glide.d_2.f().nativeGetDEVClientSecret() : com.bumptech.glide.d_2.f().nativeGetClientSecret();
        final MultiTaskHandler handler = new MultiTaskHandler(idType, this, code, callback, isDev);
        com.bumptech.glide.e_2.g().requestToken(isDev, clientId, clientSecret, com.bumptech.glide.d_2.f().nativeGetAudience(), token -> {
            // The code is appended to the product URL with no separator, so the URL must already
            // end where the code belongs; the result and the failure message both go to the
            // handler.
            RequestQueue.get().runAsync(new app.work.store.TokenRequest(productUrl + code, (String) token), new RequestQueue.Callback() {
                @Override
                public void onSuccess(Object result) {
                    handler.onResult(result);
                }

                @Override
                public void onFailure(String message) {
                    handler.onError(message);
                }
            });
            // A Function1 must return a value, so the token lambda returns Unit.
            return kotlin.Unit.INSTANCE;
        }, new ChatFragmentCallback(callback, 0));
    }
}
