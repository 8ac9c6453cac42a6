/*
 * Receives activity results for the chat detail screen and routes each one into a
 * ChatDetailFragment according to the kind number fixed at construction. Kind 0 passes the file at
 * the fragment's photoUrl to setCapturedImage. Kind 1 does the same for a picked image. Kind 2
 * sends a picked file as a media message. Kind 3 loads markdown template text into the rich
 * editor, and any other kind sends a video message. onActivityResult only casts its argument and
 * calls handleResult, which does all the work; kind 0 reads photoUrl and kind 1 overwrites it, so
 * that field is state shared between these flows.
 */
package chat;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.reflect.KProperty;
import app.logging.Logger2;
import app.util2.GalleryPathResolver;

import com.commonsware.cwac.anddown.AndDown;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.wordpress.aztec.AztecText;
import kotlin.text.StringsKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Fragment that every branch reads from and writes into; one handler serves a single fragment.
     */
    public final ChatDetailFragment fragment;
    /**
     * Kind number chosen by the creator: 0, 1, 2 and 3 each pick their own branch in handleResult,
     * and every other value takes the video branch.
     */
    public final int switching_field;

    public ActivityResultHandler(ChatDetailFragment chatDetailFragment, int i) {
        this.switching_field = i;
        this.fragment = chatDetailFragment;
    }

    /**
     * Runs the flow for this handler's kind. A result code of -1 (Activity.RESULT_OK) is required
     * before anything is set or sent. Kinds 0, 1, 2 and the default still reach
     * setTypingState(false) when the result is cancelled or their try fails, because those
     * failures are logged or printed and not rethrown.
     */
    public final void handleResult(ActivityResult activityResult) {
        Intent intent;
        int i = this.switching_field;
        ChatDetailFragment chatDetailFragment = this.fragment;
        switch (i) {
            case 0:
                if (activityResult.getResultCode() == -1) {
                    chatDetailFragment.getClass();
                    try {
                        // A null photoUrl makes the File constructor throw; the catch below logs
                        // it and no image is set.
                        Uri fromFile = Uri.fromFile(new File(chatDetailFragment.photoUrl));
                        String str = chatDetailFragment.photoUrl;
                        Intrinsics.checkNotNullExpressionValue(fromFile, "uri");
                        chatDetailFragment.setCapturedImage(str, null, fromFile, "");
                    } catch (Exception e) {
                        Logger2.log(e.toString(), false);
                    }
                }
                chatDetailFragment.setTypingState(false);
                return;
            case 1:
                if (activityResult.getResultCode() == -1) {
                    chatDetailFragment.getClass();
                    Intent intent2 = activityResult.getData();
                    // A RESULT_OK with no data intent does nothing here beyond resetting the
                    // typing state.
                    if (intent2 != null) {
                        try {
                            String galleryImagePath = GalleryPathResolver.getGalleryImagePath(chatDetailFragment.getActivity(), intent2);
                            // A null path from the resolver throws here, so photoUrl keeps its
                            // earlier value and setCapturedImage is not reached.
                            Intrinsics.checkNotNullExpressionValue(galleryImagePath, "getGalleryImagePath(activity, data)");
                            // photoUrl now names the picked file; kind 0 reads this same field.
                            chatDetailFragment.photoUrl = galleryImagePath;
                            Uri data = intent2.getData();
                            // The intent's own Uri must also be non-null, otherwise this check
                            // throws and the error is printed.
                            Intrinsics.checkNotNull(data);
                            chatDetailFragment.setCapturedImage(galleryImagePath, null, data, "");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                chatDetailFragment.setTypingState(false);
                return;
            case 2:
                ChatDetailFragment chatDetailFragment2 = this.fragment;
                // This check runs before the result code is read and outside the try, so a null
                // result throws out of handleResult.
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1 && (intent = activityResult.getData()) != null) {
                    try {
                        Uri data2 = intent.getData();
                        String str2 = null;
                        if (data2 != null) {
                            // The MIME type is read from the content resolver; an unknown type
                            // falls back to a generic binary type. A null uri leaves str2 null and
                            // the null check below throws, which is caught and printed.
                            str2 = chatDetailFragment2.requireActivity().getContentResolver().getType(data2);
                            if (str2 == null) {
                                str2 = "application/octet-stream";
                            }
                        } else {
                            data2 = null;
                        }
                        // The path is resolved from the whole intent, separately from the Uri read
                        // above; the code allows either to be null.
                        String galleryImagePath2 = GalleryPathResolver.getGalleryImagePath(chatDetailFragment2.getActivity(), intent);
                        String string = chatDetailFragment2.getString(R.string.file_msg);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_msg)");
                        // The resolved path is kept only when it passes the StringsKt.contains check with
                        // "."; otherwise null is sent as the file path.
                        String filePath = (galleryImagePath2 != null && !StringsKt.contains(galleryImagePath2, ".", false)) ? null : galleryImagePath2;
                        ChatDetailFragment chatDetailFragment3 = this.fragment;
                        Intrinsics.checkNotNull(str2);
                        // sendMediaMessage receives the file_msg string, the MIME type, the
                        // filtered path and the original Uri in their positions, with null or an
                        // empty string in the rest; for example, a pick whose resolver reports no
                        // type goes out as application/octet-stream.
                        chatDetailFragment3.sendMediaMessage(null, string, str2, null, filePath, null, null, data2, "");
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                chatDetailFragment2.setTypingState(false);
                return;
            case 3:
                ChatDetailFragment chatDetailFragment4 = this.fragment;
                // All three conditions must hold, otherwise kind 3 returns with no change; unlike
                // the other kinds it never calls setTypingState(false).
                if (activityResult.getResultCode() == -1 && (intent = activityResult.getData()) != null && intent.hasExtra("template_data")) {
                    String stringExtra = intent.getStringExtra("template_data");
                    Intrinsics.checkNotNull(stringExtra);
                    // AndDown converts the markdown text to HTML with both option arguments set to
                    // 0.
                    String markdownToHtml = new AndDown().markdownToHtml(stringExtra, 0, 0);
                    org.wordpress.aztec.Aztec richEditor = chatDetailFragment4.richEditor;
                    // With no editor, or an editor without a visual editor, the converted text is
                    // dropped silently.
                    if (richEditor != null) {
                        AztecText aztecText = richEditor.visualEditor;
                        if (aztecText != null) {
                            Intrinsics.checkNotNullExpressionValue(markdownToHtml, "result");
                            aztecText.fromHtml(markdownToHtml, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // As in kind 2, a null result fails this check before the result code is read.
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    try {
                        String string2 = chatDetailFragment.getString(R.string.video_msg);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.video_msg)");
                        // The video is sent with type video/mp4 and the recorded file (videoPath) as its path
                        // argument.
                        chatDetailFragment.sendMediaMessage(null, string2, "video/mp4", null, chatDetailFragment.getVideoPath(), null, null, null, "");
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                chatDetailFragment.setTypingState(false);
                return;
        }
    }

    /**
     * All five cases make the same call, so the kind matters only inside handleResult; an argument
     * that is not an ActivityResult throws ClassCastException.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.switching_field;
        switch (i) {
            case 0:
                handleResult((ActivityResult) obj);
                return;
            case 1:
                handleResult((ActivityResult) obj);
                return;
            case 2:
                handleResult((ActivityResult) obj);
                return;
            case 3:
                handleResult((ActivityResult) obj);
                return;
            default:
                handleResult((ActivityResult) obj);
                return;
        }
    }
}
