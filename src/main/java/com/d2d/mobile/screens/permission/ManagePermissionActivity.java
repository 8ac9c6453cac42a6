/*
 * Shows a permission screen whose pager adapter is built from whether call and notification
 * permissions are held at creation. The allow button's text comes from the app's label lookup. The
 * view binding is created lazily through getBinding. onCreate picks a theme before the base class
 * runs and then inflates the binding as content. requestNotificationPermission asks for
 * POST_NOTIFICATIONS through PermissionHelper and keeps the subscription in a composite
 * disposable, which onDestroy disposes so that results stop arriving once the screen is gone.
 */
package com.d2d.mobile.screens.permission;

import android.os.Bundle;
import android.widget.TextView;

import app.logging.Logger2;

import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import app.databinding.ManagePermissionBinding;

import app.home.callbacks.PermissionHelper;

import bindings.BindingInitializer;

import app.permission.PermissionPagerAdapter;
import app.permission.PermissionResultHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.mdstelehealth.provider.R;

import food.ui.FunctionConsumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ManagePermissionActivity extends ProviderBaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * NONE mode skips locking, so the binding must be read only from the main thread. getBinding
     * casts its value.
     */
    public final Lazy binding;
    public PermissionHelper permissionHelper;
    public final CompositeDisposable disposables;

    public ManagePermissionActivity() {
        super();
        // The binding is not inflated here; it is inflated on the first getBinding call, which
        // happens in onCreate.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 24));
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views inflated afterwards use it.
        // When the portrait_only resource is true the gradient status bar theme is used; otherwise
        // the screen shows as a transparent dialog.
        if (this.getResources().getBoolean(R.bool.portrait_only)) {
            this.setTheme(R.style.AppTheme_GradientStatusBar);
        } else {
            this.setTheme(R.style.TransparentActivityDialog);
        }
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.permissionHelper = new PermissionHelper(this);
        TextView allowButton = this.getBinding().allowButton;
        boolean flagsEnabled = AppFlags.enabled;
        String label = AppUtils.getLabel(this, "allow_permission");
        allowButton.setText(label);
        this.getBinding().allowButton.setOnClickListener(new ActivityUiRunnable(28, this));
        // Permission states are read once, when the adapter is built.
        PermissionPagerAdapter permissionPagerAdapter = new PermissionPagerAdapter(this, this.hasCallPermissions(), this.hasNotificationPermission());
        this.getBinding().viewPager.setAdapter(permissionPagerAdapter);
    }

    @Override
    public final void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * This empty override makes the back key do nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    public final void requestNotificationPermission() {
        try {
            PermissionHelper permissionHelper = this.permissionHelper;
            Disposable disposable;
            // permissionHelper is null until onCreate assigns it. In that case disposable stays
            // null, checkNotNull throws, and the catch below logs the error instead of crashing.
            if (permissionHelper != null) {
                Observable observable = permissionHelper.requestPermission("android.permission.POST_NOTIFICATIONS");
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this, 0);
                disposable = observable.subscribe(new FunctionConsumer(permissionResultHandler, 24));
            } else {
                disposable = null;
            }
            CompositeDisposable compositeDisposable = this.disposables;
            Intrinsics.checkNotNull(disposable);
            // Adding the subscription ties it to onDestroy's dispose.
            compositeDisposable.add(disposable);
        } catch (Exception error) {
            Logger2.logError("requestVideoCallPermission error: ", error, false);
            boolean flagsEnabled = AppFlags.enabled;
            AppUtils.logException(error);
        }
    }

    /**
     * The first call inflates the binding; later calls return the same instance.
     */
    public final ManagePermissionBinding getBinding() {
        return (ManagePermissionBinding) this.binding.getValue();
    }

}
