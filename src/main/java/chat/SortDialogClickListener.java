/*
 * Click handler for the actions of a bottom sheet in the chat detail screen, where the kind picks
 * the action. Kind 0 asks the fragment for gallery permission and kind 1 calls selectImage. Any
 * other kind requests file-picker permissions through the fragment's PermissionHelper and
 * subscribes a ChatDetailHandler to the result. Each kind then dismisses the same sheet, though
 * not always when its action fails.
 */
package chat;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.reflect.KProperty;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.home.callbacks.PermissionHelper;

import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

public final class SortDialogClickListener implements View.OnClickListener {
    public final ChatDetailFragment fragment;
    public final BottomSheetDialog dialog;
    public final int switching_field;

    public SortDialogClickListener(ChatDetailFragment chatDetailFragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.switching_field = i;
        this.fragment = chatDetailFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.switching_field;
        AppCompatDialog sortDialog = this.dialog;
        ChatDetailFragment chatDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(sortDialog, "$mBottomSheetSortDialog");
                try {
                    chatDetailFragment.requestGalleryPermission();
                    // dismiss runs only if the permission request did not throw, so on error the
                    // sheet stays open; kind 1 behaves the same way.
                    sortDialog.dismiss();
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("btnGallery : " + message, SentryLevel.ERROR);
                    }
                    boolean debug = AppFlags.isDebugModeOn;
                    AppUtils.logException(e);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(sortDialog, "$mBottomSheetSortDialog");
                try {
                    chatDetailFragment.selectImage();
                    sortDialog.dismiss();
                    return;
                } catch (Exception e2) {
                    String message2 = e2.getMessage();
                    if (message2 != null) {
                        Sentry.captureMessage("btnCamera : " + message2, SentryLevel.ERROR);
                    }
                    boolean debug = AppFlags.isDebugModeOn;
                    AppUtils.logException(e2);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(sortDialog, "$mBottomSheetSortDialog");
                try {
                    // From API 33 upward, the three READ_MEDIA permissions are requested; below
                    // it, WRITE_EXTERNAL_STORAGE alone is. For example, a device on API 34 gets
                    // the three-element array.
                    String[] strArr = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                    PermissionHelper permissionHelper = chatDetailFragment.permissionRequester;
                    // With no permissionRequester nothing is requested, yet the sheet is still
                    // dismissed below.
                    if (permissionHelper != null) {
                        // Arrays.copyOf passes requestPermissions a new array of the same length.
                        // The result stream is consumed through Function1Adapter kind 8, which
                        // forwards each value to ChatDetailHandler kind 18.
                        permissionHelper.requestPermissions((String[]) Arrays.copyOf(strArr, strArr.length)).subscribe(new Function1Adapter(new ChatDetailHandler(chatDetailFragment, 18), 8));
                    }
                } catch (Exception e3) {
                    Logger2.logError("requestFilePickerPermission error: ", e3, false);
                    boolean debug = AppFlags.isDebugModeOn;
                    AppUtils.logException(e3);
                }
                // Unlike kinds 0 and 1, this dismiss sits outside the try, so the sheet closes
                // even when the request fails.
                sortDialog.dismiss();
                return;
        }
    }
}
