/*
 * Receives the result of an image-picking activity for the profile screen and loads the chosen
 * picture into it. The kind passed at construction selects one of two paths: kind 0 works on the
 * path already stored in the fragment's pendingImageUrl, and any other kind takes the path from
 * the returned Intent and stores it there first. Both paths act only when the result code is -1
 * (Activity.RESULT_OK), clear AppGlobals.initialized, process the image file in place and then
 * load it. Failures are logged and leave the picture unchanged.
 */
package app.profile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.util2.GalleryPathResolver;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the stored-path branch; every other value selects the gallery branch.
     */
    public final int kind;
    public final ProfileFragment fragment;

    public ActivityResultHandler(ProfileFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    public final void handleResult(ActivityResult result) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");

                if (result.getResultCode() == -1) {
                    AppGlobals.initialized = false;
                    KProperty[] kPropertyArr = ProfileFragment.delegatedProperties;

                    ProfileFragment profileFragment = this.fragment;

                    profileFragment.getClass();
                    try {
                        String str = profileFragment.pendingImageUrl;
                        // Source and destination are the same path, so the image is rewritten in
                        // place before it is shown.
                        GalleryPathResolver.processImage(str, str, false);

                        ProfileFragment profileFragment2 = this.fragment;

                        profileFragment2.loadImage(profileFragment2.pendingImageUrl);

                    } catch (Exception e) {
                        Logger2.log(e.toString(), false);

                        boolean flag = AppFlags.enabled;

                        AppUtils.logException(e);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");

                if (result.getResultCode() == -1) {
                    AppGlobals.initialized = false;
                    KProperty[] kPropertyArr2 = ProfileFragment.delegatedProperties;

                    ProfileFragment profileFragment3 = this.fragment;
                    profileFragment3.getClass();

                    Intent galleryData = result.getData();
                    // A successful result without data does nothing further, because there is no
                    // path to resolve.
                    if (galleryData != null) {
                        try {
                            String filePath = GalleryPathResolver.getGalleryImagePath(profileFragment3.getActivity(), galleryData);
                            Intrinsics.checkNotNullExpressionValue(filePath, "getGalleryImagePath(activity, data)");
                            // The path is saved before processing, so loadImage below reads the
                            // new file; if processing throws, the fragment still keeps this path.
                            profileFragment3.pendingImageUrl = filePath;

                            GalleryPathResolver.processImage(filePath, filePath, true);

                            ProfileFragment profileFragment4 = this.fragment;

                            profileFragment4.loadImage(profileFragment4.pendingImageUrl);

                            return;

                        } catch (Exception ex) {
                            ex.printStackTrace();

                            boolean flag2 = AppFlags.enabled;

                            AppUtils.logException(ex);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {

        // Both branches forward the same value; obj must be an ActivityResult, or the cast throws.
        switch (this.kind) {
            case 0:

                handleResult((ActivityResult) obj);
                break;
            default:

                handleResult((ActivityResult) obj);

        }
    }
}
