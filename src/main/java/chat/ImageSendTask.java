/*
 * Prepares and sends one picked image or file as a chat message, from either a file path or a
 * content Uri. It builds the message and its media record, works out the extension and name, and
 * rejects sources over 50 MB with a dialog. Otherwise the source is copied under the image storage
 * directory and the message is saved. The media is then uploaded through the view model when the
 * socket is connected, or added to the pending messages when it is not. Either way the fragment's
 * list is updated on the UI thread; any exception is logged and the send stops.
 */
package chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import app.common.AppUtils;


import io.sentry.Sentry;
import io.sentry.SentryLevel;

import app.format.DateFormats;

import app.logging.Logger2;

import app.socket.AppConstants;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class ImageSendTask implements Runnable {
    public final ChatDetailFragment fragment;
    /**
     * Used as the message's client id, as its media id and as part of the copied file's name.
     */
    public final String localClientId;
    public final Integer height;
    public final Integer width;
    public final Long size;
    public final String mimeType;
    public final Integer position;
    public final String msg;
    public final String filePath;
    public final Uri uri;

    public ImageSendTask(String str, ChatDetailFragment chatDetailFragment, String msg, String filePath, Uri uri, Integer num, Integer num2, Long num3, String mimeType, Integer num4) {
        this.localClientId = str;
        this.fragment = chatDetailFragment;
        this.msg = msg;
        this.filePath = filePath;
        this.uri = uri;
        this.height = num;
        this.width = num2;
        this.size = num3;
        this.mimeType = mimeType;
        this.position = num4;
    }

    @Override
    public final void run() {
        String extension;
        String originalName;
        String str;
        Integer num = this.height;
        Integer num2 = this.width;
        Long numValueOf = this.size;
        String str3 = this.mimeType;
        Integer num3 = this.position;
        String str4 = this.localClientId;
        ChatDetailFragment chatDetailFragment = this.fragment;
        String msg = this.msg;
        try {
            String str5 = DateFormats.dateTimePattern;
            Locale a2 = DateFormats.getDefaultLocale();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str5, a2);
            // Formatting and re-parsing the current time drops whatever the date pattern does not
            // hold, so the stored time matches its text form.
            Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            ChatMessage chatMessage = new ChatMessage(str4, null, null, null, null, null, false, null, null, null);
            chatMessage.setChatMsgFromUserId(chatDetailFragment.currentUserId);
            chatMessage.setChatMsgText(msg);
            chatMessage.setChatMsgType(0);
            chatMessage.setChatMsgRoom(chatDetailFragment.roomId);
            chatMessage.setChatMsgMediaId(str4);
            chatMessage.setChatMsgCreatedAt(date);
            String str6 = this.filePath;
            // With no file path, the extension comes from the Uri. For a content Uri it comes from
            // the MIME type, so image/jpeg gives .jpg; otherwise it comes from the Uri's path.
            boolean z = str6 == null || str6.length() == 0;
            Uri uri = this.uri;
            if (z) {
                Context contextRequireActivity = chatDetailFragment.requireActivity();
                String extensionFromUrl = "content".equals(uri != null ? uri.getScheme() : null) ? MimeTypeMap.getSingleton().getExtensionFromMimeType(contextRequireActivity.getContentResolver().getType(uri)) : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri != null ? uri.getPath() : null)).toString());
                extension = "." + extensionFromUrl;
            } else {
                int dotIndex = str6.lastIndexOf(".");
                // The dot counts only after the last slash: /dir/photo.png gives .png, and
                // /dir.v2/photo gives no extension.
                extension = dotIndex > str6.lastIndexOf("/") ? str6.substring(dotIndex) : "";
            }
            if (str6 == null || str6.length() == 0) {
                originalName = "file" + extension;
            } else {
                int lastIndexOf2 = str6.lastIndexOf("/");
                // The name after the last slash; a path without a slash is used whole.
                originalName = str6.substring(lastIndexOf2 + 1);
            }
            ChatMedia chatMedia = new ChatMedia(null, str4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            if (num != null) {
                chatMedia.setHeight(num.intValue());
            }
            if (num2 != null) {
                chatMedia.setWidth(num2.intValue());
            }
            if (numValueOf != null) {
                chatMedia.setSize((int) numValueOf.longValue());
            }
            chatMedia.setMimeType(str3);
            chatMedia.setExtension(extension);
            chatMedia.setOriginalName(originalName);
            File file = (str6 == null || str6.length() == 0) ? new File(uri != null ? uri.getPath() : null) : new File(str6);
            if (str6 == null || str6.length() == 0) {
                str = "file";
            } else {
                String name = file.getName();
                // The file name's text after its last dot, or the whole name when there is no dot.
                // For example, photo.png gives png, so the copy is named png_<client id>.png.
                str = StringsKt.substringAfterLast(name, ".", name);
            }
            File imageStorageDir = AppUtils.getImageStorageDir();
            String fileName = str + "_" + str4 + extension;
            File file2 = new File(imageStorageDir, fileName);
            // Files above 50 MB are rejected with a dialog
            if (Long.parseLong(String.valueOf(sourceLength(chatDetailFragment, uri, file) / 1000000)) > 50) {
                Activity activity = chatDetailFragment.getActivity();
                if (activity != null) {
                    // Action 2 of ChatDetailTask shows the size alert, posted to the UI thread.
                    activity.runOnUiThread(new ChatDetailTask(chatDetailFragment, 2));
                }
                return;
            }
            // The copy's path becomes the media's local path, which the upload and the chat list
            // read.
            chatDetailFragment.exportFile(uri, file, file2);
            chatMedia.setLocalPath(file2.getPath());
            // Stored with its media as a text message is (ChatDetailViewModel.sendMessage): the chat lists it again, from the local copy.
            chatMessage.setMedia(chatMedia);
            app.socket.CallModules.repository.saveMessage(chatMessage);
            ChatMessageWithUsers chatMessageWithUsers = new ChatMessageWithUsers();
            chatMessageWithUsers.setChatMessage(chatMessage);
            chatMessageWithUsers.setMedia(chatMedia);
            // When connected, the upload runs as a coroutine in the view model's scope with its
            // error handler. When offline, the message and its media wait in the shared pending
            // list.
            if (AppConstants.socketConnected) {
                ChatDetailViewModel chatDetailViewModel = chatDetailFragment.getViewModel();
                String localPath = chatMedia.getLocalPath();
                String str9 = chatDetailFragment.roomId;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatDetailViewModel), chatDetailViewModel.errorHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaUploadSuspend(localPath, str3, str4, num2, str9, msg, numValueOf, num, num3, chatDetailViewModel, null));
            } else {
                ChatMessage chatMessage2 = chatMessageWithUsers.getChatMessage();
                if (chatMessage2 != null) {
                    chatMessage2.setMedia(chatMessageWithUsers.getMedia());
                    AppConstants.pendingMessages.add(chatMessage2);
                }
            }
            Activity activity2 = chatDetailFragment.getActivity();
            if (activity2 != null) {
                // The list update is posted in both cases, after saving, so the message appears
                // whether it was uploaded or queued.
                activity2.runOnUiThread(new MessageUpdateTask(chatDetailFragment, chatMessageWithUsers));
            }
        } catch (Exception e) {
            Logger2.writeLog(e.toString(), false);
            String message = e.getMessage();
            if (message != null) {
                Sentry.captureMessage("sendImageMain : ".concat(message), SentryLevel.ERROR);
            }
            AppUtils.logException(e);
        }
    }

    /**
     * Returns the source's size in bytes: the file's length when the file exists, otherwise the
     * length the content resolver reports for the Uri. With no activity, no descriptor or an
     * error, it falls back to file.length, which is 0 for a missing file.
     */
    private static long sourceLength(ChatDetailFragment fragment, Uri uri, File file) {
        Activity activity = fragment.getActivity();
        if (file.exists() || uri == null || activity == null) {
            return file.length();
        }
        try {
            AssetFileDescriptor descriptor = activity.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                return file.length();
            }
            try {
                return descriptor.getLength();
            } finally {
                descriptor.close();
            }
        } catch (Exception e) {
            return file.length();
        }
    }
}
