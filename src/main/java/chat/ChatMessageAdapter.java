/*
 * Drives a RecyclerView chat timeline from a list of ChatMessageWithUsers items. getItemViewType
 * sorts each item into a row for the current user's text, another user's text, a plain message or
 * a call log; onCreateViewHolder inflates the matching layout and onBindViewHolder fills it,
 * picking an image, video, audio, file or plain-text container from the MIME prefix of the
 * attached media. The update methods change items in place, matching messages by client id (server
 * id also counts for receipts), then notify RecyclerView of the changed rows, or of the whole data
 * set when several rows or their order changed. The list and appUserId are state shared across all
 * of this: appUserId is read again on every bind, so changing it through addMessage or addMessages
 * moves text rows between the two sides when they are next rebound.
 */
package chat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;

import app.common.ActionClickListener;
import app.common.AppUtils;
import app.common.AppFlags;

import androidx.viewbinding.ViewBindings;

import coil.target.ImageViewTarget;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageModel;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.mdstelehealth.provider.R;

import app.chat.ChatSocketManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.databinding.CallLogRowBinding;
import app.databinding.VitalsBinding;


import app.format.DateFormats;

import app.chatbot4.ChatBotComponents;

import app.recycler.RowSelectionListener;

import app.socket.AppConstants;


import app.logging.Logger2;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and
 * has to dispatch on its class. LeftPlayerViewHolder, RightPlayerViewHolder, ChatMessageViewHolder
 * and CallLogViewHolder are the holders onCreateViewHolder builds for view types 0, 1, 2 and 3, so
 * each holder class stands for exactly one view type.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter {

    /**
     * The activity passed to the constructor. Binds use it for dimension lookups, styled text,
     * status icons and the "original_time" label. The "open", "download" and "updating" labels are
     * instead read through the application context.
     */
    public final Context context;

    /**
     * Every element is cast to ChatMessageWithUsers in getItemViewType, onBindViewHolder and
     * setMediaPlaying without a check, so only such items may be stored here. onMessageDelivered
     * and onDeliveryTimeStamp skip other types with instanceof, and replaceMessage catches the
     * failed cast for each item and carries on.
     */
    public final ArrayList chatData;

    /**
     * Compared case-sensitively with each text message's sender id. It decides between view type 0
     * and view type 1, and whether a left row gets the sender's name in front of the date.
     * addMessage and addMessages overwrite it before they touch any row.
     */
    public String appUserId;

    /**
     * Held for the chat screen and exposed through getRowSelectionListener and
     * setRowSelectionListener. Nothing in this adapter calls it.
     */
    public RowSelectionListener itemListener;

    public ChatMessageAdapter(FragmentActivity activity, ArrayList chatData, String appUserId,
            String encounterId) {
        super();
        this.context = activity;
        // The caller's list is stored by reference, not copied. A list change made by the caller
        // is seen by the adapter at once, but RecyclerView learns of it only through a notify
        // call.
        this.chatData = chatData;
        this.appUserId = appUserId;
        final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        final float screenDensity = activity.getResources().getDisplayMetrics().density;
    }

    /** The chat screen's name for replaceMessage: redraws the row of an updated message (delivery, upload). */
    public final boolean updateMessage(ChatMessageWithUsers messageObject) {
        // A null argument returns false and leaves the list alone. Any other argument gets
        // replaceMessage's result: true only when an item with the same client id was found and
        // swapped in.
        return messageObject != null && replaceMessage(messageObject);
    }

    /**
     * A delivery receipt from the socket: the message with the receipt's client id (else its id) takes
     * the new status and status log, and its row is redrawn. Receipts of messages not in the list
     * change nothing.
     */
    public final void onMessageDelivered(com.d2d.mobile.model.chat.DeliveryStatus status) {
        // A null receipt is ignored, so a malformed socket event changes no row.
        if (status == null) {
            return;
        }
        // Scans from the top and returns at the first match. A second item that shares the same
        // client id or server id never gets the receipt.
        for (int i = 0; i < chatData.size(); i++) {
            Object item = chatData.get(i);
            if (!(item instanceof ChatMessageWithUsers)) {
                continue;
            }
            ChatMessage message = ((ChatMessageWithUsers) item).getChatMessage();
            if (message == null) {
                continue;
            }
            // Either id is enough to match. A receipt field that is null never matches, even when
            // the message's field is also null. Example: a receipt whose client id is null and
            // whose server id is "m1" updates the message whose chatMsgID equals "m1".
            boolean sameClient = status.getClientId() != null && status.getClientId().equals(message.getChatMsgClientId());
            boolean sameId = status.getId() != null && status.getId().equals(message.getChatMsgID());
            if (sameClient || sameId) {
                message.setDeliveryStatus(status.getDeliveryStatus());
                // The status always changes on a match, but the log list is replaced only when the
                // receipt carries one. A receipt without logs keeps the message's earlier logs
                // next to its new status.
                if (status.getDeliveryStatusLogs() != null) {
                    message.setDeliveryStatusLogs(status.getDeliveryStatusLogs());
                }
                // Only this position is redrawn. The return that follows ends the scan, which
                // gives the first-match rule above.
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The room's read/delivered marks (lastReadTimeStamp, lastDeliveredTimeStamp): every message sent
     * up to a mark shows as read or delivered.
     */
    public final void onDeliveryTimeStamp(com.d2d.mobile.model.chat.DeliveryTimestampResponse response) {
        // A null response or a response without marks changes nothing and sends no notification.
        com.d2d.mobile.model.chat.DeliveryTimestamp marks = response == null ? null : response.getDeliveryTimestamp();
        if (marks == null) {
            return;
        }
        // Both marks are compared directly with Date.getTime(), so they must be epoch milliseconds
        // for the test to mean anything. Either mark may be null, and its test is then skipped.
        Long read = marks.getLastReadTimeStamp();
        Long delivered = marks.getLastDeliveredTimeStamp();
        for (int i = 0; i < chatData.size(); i++) {
            Object item = chatData.get(i);
            if (!(item instanceof ChatMessageWithUsers)) {
                continue;
            }
            ChatMessage message = ((ChatMessageWithUsers) item).getChatMessage();
            // Items without a creation time cannot be placed against the marks, so they keep their
            // current status.
            if (message == null || message.getChatMsgCreatedAt() == null) {
                continue;
            }
            long sentAt = message.getChatMsgCreatedAt().getTime();
            String status = null;
            // The read mark is tested first, so "read" wins whenever both marks apply. Example:
            // read = 1000 and delivered = 2000. A message sent at 900 becomes "read", one sent at
            // 1500 becomes "delivered", and one sent at 2500 keeps its status because neither test
            // holds.
            if (read != null && sentAt <= read) {
                status = "read";
            } else if (delivered != null && sentAt <= delivered) {
                status = "delivered";
            }
            // A row is redrawn only when the computed status differs from the stored one, so
            // repeating the same marks causes no redraws.
            if (status != null && !status.equals(message.getDeliveryStatus())) {
                message.setDeliveryStatus(status);
                notifyItemChanged(i);
            }
        }
    }

    /** The chat screen's name for setMediaPlaying: marks a voice/video message playing or stopped. */
    public final void playMusic(ChatMessageWithUsers data, boolean isPlaying) {
        // Only forwards the call. Everything about stopping other players happens in
        // setMediaPlaying.
        setMediaPlaying(data, isPlaying);
    }

    /** The row listener (itemListener) under the name the chat screen sets it by. */
    public final RowSelectionListener getRowSelectionListener() {
        return itemListener;
    }

    public final void setRowSelectionListener(RowSelectionListener listener) {
        this.itemListener = listener;
    }

    /**
     * Finds the item whose client id equals the incoming message's client id, swaps in the new
     * object at the same position and redraws that row. It returns true on a swap and false when
     * nothing matched or an exception occurred. addMessage and addMessages rely on that false
     * result to decide to append instead.
     */
    public final boolean replaceMessage(final ChatMessageWithUsers messageObject) {
        try {
            ChatMessage chatMessage = messageObject.getChatMessage();
            String chatMsgClientId = chatMessage != null ? chatMessage.getChatMsgClientId() : null;
            // A message without a client id, or a null argument, throws here and is caught by the
            // outer handler. It is logged and the method returns false, so such a message is
            // always appended as new and never replaces an existing row.
            Intrinsics.checkNotNull(chatMsgClientId);
            int size = this.chatData.size();
            for (int i4 = 0; i4 < size; i4++) {
                try {
                    Object obj = this.chatData.get(i4);
                    // An element that is not a ChatMessageWithUsers fails this cast. The inner
                    // handler logs the failure and the scan moves on to the next index instead of
                    // ending the search.
                    ChatMessage chatMessage2 = ((ChatMessageWithUsers) obj).getChatMessage();
                    // The comparison is null-safe. Since the target id is known to be non-null
                    // here, list items with a null client id can never match.
                    if (Intrinsics.areEqual(chatMessage2 != null ? chatMessage2.getChatMsgClientId() : null,
                            chatMsgClientId)) {
                        // Setting the item in place keeps its position, so an item-changed
                        // notification is enough and the list order is untouched.
                        this.chatData.set(i4, messageObject);
                        notifyItemChanged(i4);
                        return true;
                    }
                } catch (Exception e) {
                    Logger2.logMessage(e.toString(), false);
                }
            }
        } catch (Exception e2) {
            Logger2.logMessage(e2.toString(), false);
        }
        return false;
    }

    public final void setMediaPlaying(ChatMessageWithUsers data, boolean isPlaying) {
        boolean isAnyOtherPlaying;
        // The target's own flag is set first. The loop below then leaves the target alone and
        // stops every other item. After any call, no item other than data has its playing flag
        // set.
        ChatMedia media = data.getMedia();
        if (media != null) {
            media.setPlaying(isPlaying);
        }
        ArrayList list = this.chatData;
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        boolean needsFullRefresh = false;
        while (it.hasNext()) {
            // Each element is cast without a check. A foreign element here throws, and nothing in
            // this method catches it.
            ChatMessageWithUsers chatMessageWithUsers = (ChatMessageWithUsers) it.next();
            // The target itself is never counted as another player, whatever its flag. Identity
            // here goes through equals via Intrinsics.areEqual, not through reference comparison.
            if (Intrinsics.areEqual(chatMessageWithUsers, data)) {
                isAnyOtherPlaying = false;
            } else {
                ChatMedia media2 = chatMessageWithUsers.getMedia();
                isAnyOtherPlaying = media2 != null && media2.isPlaying();
                // Example: A is playing and setMediaPlaying(B, true) is called. B is flagged as
                // playing, A's flag is cleared, and needsFullRefresh becomes true because A's row
                // must lose its pause icon.
                if (isAnyOtherPlaying) {
                    ChatMedia media3 = chatMessageWithUsers.getMedia();
                    if (media3 != null) {
                        media3.setPlaying(false);
                    }
                    isAnyOtherPlaying = true;
                }
            }
            if (isAnyOtherPlaying) {
                needsFullRefresh = true;
            }
            arrayList.add(kotlin.Unit.INSTANCE);
        }
        // The positions of the stopped items are not recorded, so when one was found the whole
        // list is redrawn. Otherwise only the target's own row is redrawn.
        if (needsFullRefresh) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(list.indexOf(data));
        }
    }

    public final void updateDownloadState(ChatMessageWithUsers data, boolean isDownloading,
            int progress) {
        // A null media object leaves the flags alone, but the row is still redrawn at the end.
        ChatMedia media = data.getMedia();
        if (media != null) {
            media.setDownloading(isDownloading);
        }
        // A progress of -1 means the progress is left unchanged. Example:
        // updateDownloadState(item, false, -1) only clears the downloading flag, so the row hides
        // its progress bar and keeps the last percentage stored.
        if (progress != -1) {
            ChatMedia media2 = data.getMedia();
            if (media2 != null) {
                media2.setProgress(progress);
            }
        }
        // The row is found with indexOf, which uses equals, so the item passed in must be in the
        // list for the right row to redraw.
        notifyItemChanged(this.chatData.indexOf(data));
    }

    public final void addMessage(final ChatMessageWithUsers messageObject, final String appUserId) {
        // appUserId is replaced before anything else, so the replaced or appended row and every
        // row bound later use the new id for the left/right choice.
        this.appUserId = appUserId;
        // An existing client id swaps the item in place. Otherwise the message goes at the end
        // with no sorting, so items added this way stay in arrival order rather than time order.
        if (!replaceMessage(messageObject)) {
            this.chatData.add(messageObject);
            ArrayList list = this.chatData;
            notifyItemInserted(list.size() - 1);
        }
    }

    public final void addMessages(String appUserId, List chatMessageWithUsers) {
        // appUserId is updated even when the batch is empty. An empty batch changes nothing else
        // and sends no notification.
        this.appUserId = appUserId;
        if (!chatMessageWithUsers.isEmpty()) {
            int size = chatMessageWithUsers.size();
            boolean appended = false;
            for (int i4 = 0; i4 < size; i4++) {
                // Each item goes through replaceMessage on its own. Replaced items have already
                // been redrawn one by one, and the others are appended to the end.
                if (!replaceMessage((ChatMessageWithUsers) chatMessageWithUsers.get(i4))) {
                    this.chatData.add(chatMessageWithUsers.get(i4));
                    appended = true;
                }
            }
            // A batch of more than one item sorts the whole list with n1.ListOrderings(8) and
            // redraws everything, since sorting can move any row. Example: a batch of three with
            // one known client id causes one item-changed notification, two appends, a sort and
            // then one data-set-changed notification.
            if (chatMessageWithUsers.size() > 1) {
                // A list of zero or one element has nothing to reorder, so the sort is skipped,
                // but the full refresh still happens.
                if (this.chatData.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(this.chatData, new n1.ListOrderings(8));
                }
                notifyDataSetChanged();
            } else {
                ArrayList list = this.chatData;
                // For a batch of one, a replaced item was already redrawn inside replaceMessage.
                // Only an appended item needs an insert notification, at the last index.
                if (appended) {
                    notifyItemInserted(list.size() - 1);
                }
            }
        }
    }

    // 0: text from the current user, 1: text from another user, 3: call log entry with a type, 2: anything else
    @Override
    public final int getItemViewType(int position) {
        // Set to true only for messages whose chatMsgType is 0. Only those reach the left or right
        // rows, and those are the rows that render media, so media on messages of any other type
        // is never shown.
        boolean isTextType;

        // Casts without a check. A position holding anything other than a ChatMessageWithUsers
        // throws here.
        ChatMessage chatMessage = ((ChatMessageWithUsers) this.chatData.get(position))
                .getChatMessage();
        if (chatMessage != null) {
            int chatMsgType = chatMessage.getChatMsgType();
            ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
            if (chatMsgType == 0) {
                isTextType = true;
            } else {
                isTextType = false;
            }
        } else {
            isTextType = false;
        }
        if (isTextType) {
            // Kotlin's null-safe, case-sensitive equals is used here. A sender id that differs
            // only in letter case counts as another user, and when both ids are null the message
            // counts as the current user's.
            if (kotlin.text.StringsKt.equals(chatMessage.getChatMsgFromUserId(), this.appUserId, false)) {
                return 0;
            }
            return 1;
        }
        // A call-log message qualifies only when its log object exists and has a non-empty type.
        // Example: a call-log message whose type is "" falls through to view type 2 and is shown
        // as a plain message row.
        if (chatMessage != null && chatMessage.getChatMsgType() == AppConstants.CALL_LOG_TYPE &&
                chatMessage.getCallLog() != null) {
            CallLogItem callLog = chatMessage.getCallLog();
            String type = callLog != null ? callLog.getType() : null;
            if (type != null && type.length() != 0) {
                return 3;
            }
        }
        // Covers a null chat message, messages of non-zero types other than call logs, and call
        // logs without a usable type.
        return 2;
    }

    /**
     * Fills a recycled row for one position. The branch is chosen by the holder's class rather
     * than by recomputing the view type. The left and right branches set every container's
     * visibility on each bind, because RecyclerView hands back rows that still show an earlier
     * message.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object obj = this.chatData.get(position);
        ChatMessageWithUsers chatMessageWithUsers = (ChatMessageWithUsers) obj;

        // Left rows are the view-type-0 rows, inflated from sender_chat_row for the current user's
        // own text messages.
        boolean isLeftRow = viewHolder instanceof LeftPlayerViewHolder;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // These resource ids become the placeholder and error images for every remote image and
        // thumbnail request in both row kinds.
        Integer errorDrawable = R.drawable.ic_broken_image;
        Integer imagePlaceholder = R.drawable.ic_image_place_holder;

        if (isLeftRow) {
            LeftPlayerViewHolder leftPlayerViewHolder = (LeftPlayerViewHolder) viewHolder;
            ChatMessageAdapter chatMessageAdapter = leftPlayerViewHolder.adapter;
            VitalsBinding contentBinding = leftPlayerViewHolder.binding;
            try {
                // The status icon is set further down only when the message has a delivery status.
                // Clearing it first keeps a recycled row from showing the status icon of its
                // previous message.
                contentBinding.imgHeart.setImageResource(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ChatMessage message = chatMessageWithUsers.getChatMessage();
            ChatMedia imageMedia = null;
            ChatMedia imageMediaVideoPlayAudioMimeType = null;
            ChatMedia imageMediaAudioMimeType = null;
            ChatMedia imageMediaFileMimeType = null;
            // Media without a MIME type is treated as no media at all, so such a message falls
            // through to the plain-text container.
            if (chatMessageWithUsers.getMedia() != null) {
                ChatMedia media = chatMessageWithUsers.getMedia();
                if ((media != null ? media.getMimeType() : null) != null) {
                    ChatMedia media2 = chatMessageWithUsers.getMedia();
                    String imageMimeType;
                    if (media2 != null && (imageMimeType = media2.getMimeType()) != null
                            && kotlin.text.StringsKt.startsWith(imageMimeType, "image", false)) {
                        imageMedia = chatMessageWithUsers.getMedia();
                    } else {
                        ChatMedia media3 = chatMessageWithUsers.getMedia();
                        String videoMimeType;
                        if (media3 != null && (videoMimeType = media3.getMimeType()) != null
                                && kotlin.text.StringsKt.startsWith(videoMimeType, "video", false)) {
                            imageMediaVideoPlayAudioMimeType = chatMessageWithUsers.getMedia();
                        } else {
                            ChatMedia media4 = chatMessageWithUsers.getMedia();
                            String audioMimeType;
                            if (media4 != null && (audioMimeType = media4.getMimeType()) != null
                                    && kotlin.text.StringsKt.startsWith(audioMimeType, "audio", false)) {
                                imageMediaAudioMimeType = chatMessageWithUsers.getMedia();
                            } else {
                                // Every MIME type not caught by the three prefixes ends up here
                                // and is shown as a downloadable or openable file.
                                imageMediaFileMimeType = chatMessageWithUsers.getMedia();
                            }
                        }
                    }
                }
            }

            if (message != null) {
                String dateText;
                Exception dateError = null;
                try {
                    // A formatted time needs both a creation time and a server message id. Until
                    // both are set, the row shows the localized "updating" label in place of the
                    // time.
                    if (message.getChatMsgCreatedAt() != null && message.getChatMsgID() != null) {
                        DateFormats formatter = DateFormats.INSTANCE;
                        Date chatMsgCreatedAt = message.getChatMsgCreatedAt();
                        Intrinsics.checkNotNull(chatMsgCreatedAt);
                        dateText = DateFormats.formatTodayOrDate(chatMsgCreatedAt);
                        Intrinsics.checkNotNull(dateText);
                    } else {
                        boolean releaseBuild = AppFlags.enabled;
                        AppApplication appInstance = AppApplication.instance;
                        Context applicationContext = AppApplication.instance
                                .getApplicationContext();
                        dateText = AppUtils.getLabel(applicationContext, "updating");
                    }
                } catch (Exception dateException) {
                    // A formatting failure leaves an empty date and skips the name step. The
                    // failure is logged once, below.
                    dateError = dateException;
                    dateText = "";
                }
                // messages from other users are prefixed with the sender's first name
                if (dateError == null) {
                    try {
                        // The comparison goes through the holder's adapter, which is this adapter
                        // because onCreateViewHolder passes this, so it sees the latest appUserId.
                        if (!kotlin.text.StringsKt.equals(message.getChatMsgFromUserId(), chatMessageAdapter.appUserId, false)) {
                            BaseUserModel fromUser = chatMessageWithUsers.getFromUser();
                            String fromUserFirstName = fromUser != null ? fromUser.getFirstName() : null;
                            String fromUserFirstName2 = fromUserFirstName != null ? fromUserFirstName : "";
                            // An empty or missing first name adds no prefix. A non-empty name is
                            // joined to the date with a comma and a space, for example "first
                            // name, formatted date".
                            if (fromUserFirstName2.length() > 0) {
                                dateText = fromUserFirstName2 + ", " + dateText;
                            }
                        }
                    } catch (Exception nameException) {
                        dateError = nameException;
                    }
                }
                // One log call covers a failure in either the date step or the name step. A name
                // failure keeps the date text that was already built.
                if (dateError != null) {
                    Logger2.logError("Datetime error: ", dateError, false);
                }
                // Each
                // media branch shows one container and hides the others. Recycled rows depend on
                // this, so any new container must also be hidden in every other branch.
                if (imageMedia != null) {
                    // VitalsBinding is built from different view lists for the two layouts, so one
                    // field name can point at different views in left and right rows. For example,
                    // divider5 is a RelativeLayout container here but an ImageView thumbnail in
                    // right rows, and txtIntro4 holds the message text here but the original date
                    // in right rows.
                    contentBinding.relativeBp.setVisibility(View.VISIBLE);
                    contentBinding.relativeStress.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding.divider5).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding.divider9).setVisibility(View.GONE);
                    contentBinding.linearTitle.setVisibility(View.GONE);
                    // The bar is shown only while downloading, with the stored 0 to 100 style
                    // progress. Otherwise it is hidden, so a recycled row never keeps a stale bar.
                    if (imageMedia.isDownloading()) {
                        ((ProgressBar) contentBinding.divider1).setVisibility(View.VISIBLE);
                        ProgressBar progressBar = (ProgressBar) contentBinding.divider1;
                        progressBar.setProgress(imageMedia.getProgress());
                    } else {
                        ((ProgressBar) contentBinding.divider1).setVisibility(View.GONE);
                    }
                    ChatMedia media5 = chatMessageWithUsers.getMedia();
                    String localPath = media5 != null ? media5.getLocalPath() : null;
                    // A non-empty local path means the file is already on the device. That choice
                    // decides the overlay, the opacity and where the image is loaded from.
                    boolean hasLocalPath = localPath != null && localPath.length() != 0;
                    ImageView imgRespiration = contentBinding.imgRespiration;
                    ImageView imgRight = contentBinding.imgOxygen;
                    // Local file: the imgRespiration overlay is hidden, the image is drawn fully
                    // opaque, and the local path is handed to VitalLabelsAndHelpers.c.
                    if (hasLocalPath) {
                        imgRespiration.setVisibility(View.GONE);
                        imgRight.setAlpha(1.0f);
                        ChatMedia media7 = chatMessageWithUsers.getMedia();
                        String localPath3 = media7 != null ? media7.getLocalPath() : null;
                        Intrinsics.checkNotNull(localPath3);
                        androidx.navigation.compose.VitalLabelsAndHelpers.c(imgRight, localPath3);
                    } else {
                        // Not yet local: the overlay stays visible and the image is dimmed to 60%
                        // opacity while the remote path is loaded.
                        imgRespiration.setVisibility(View.VISIBLE);
                        imgRight.setAlpha(0.6f);
                        ChatMedia media6 = chatMessageWithUsers.getMedia();
                        String path = media6 != null ? media6.getPath() : null;

                        // A Coil request into the ImageView, with the placeholder shown while
                        // loading and the broken-image drawable shown on failure. A null path is
                        // passed through to the loader as it is.
                        coil.ImageLoader imageLoader = coil.ImageLoaders.create(imgRight.getContext());
                        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imgRight.getContext());
                        requestBuilder.data(path);
                        requestBuilder.target(new ImageViewTarget(imgRight));
                        requestBuilder.placeholder(imagePlaceholder);
                        requestBuilder.error(errorDrawable);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                } else if (imageMediaVideoPlayAudioMimeType != null) {
                    contentBinding.relativeBp.setVisibility(View.GONE);
                    contentBinding.relativeStress.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding.divider5).setVisibility(View.VISIBLE);
                    ((LinearLayout) contentBinding.divider9).setVisibility(View.GONE);
                    contentBinding.linearTitle.setVisibility(View.GONE);
                    // The video slot uses its own progress bar, divider8, so the bars of the other
                    // containers are not touched here.
                    if (imageMediaVideoPlayAudioMimeType.isDownloading()) {
                        ((ProgressBar) contentBinding.divider8).setVisibility(View.VISIBLE);
                        ProgressBar progressBar = (ProgressBar) contentBinding.divider8;
                        progressBar.setProgress(imageMediaVideoPlayAudioMimeType.getProgress());
                    } else {
                        ((ProgressBar) contentBinding.divider8).setVisibility(View.GONE);
                    }
                    ChatMedia media12 = chatMessageWithUsers.getMedia();
                    String localPath2 = media12 != null ? media12.getLocalPath() : null;
                    // The divider3 icon shows play when the video is already on the device and
                    // download otherwise.
                    if (localPath2 != null && localPath2.length() != 0) {
                        ((ImageView) contentBinding.divider3).setImageResource(R.drawable.ic_play_audio);
                    } else {
                        ((ImageView) contentBinding.divider3).setImageResource(R.drawable.ic_download);
                    }
                    ChatMedia media13 = chatMessageWithUsers.getMedia();
                    String thumbnail_path = media13 != null ? media13.getThumbnail_path() : null;
                    // Only a non-null thumbnail path triggers a load. Without one, the thumbnail
                    // view instead gets a fixed size below.
                    if (thumbnail_path != null) {
                        ImageView leftImgVideoThumb = (ImageView) contentBinding.divider4;
                        ChatMedia chatMedia3 = chatMessageWithUsers.getMedia();
                        String destination = chatMedia3 != null ? chatMedia3.getDestination() : null;
                        ChatMedia chatMedia4 = chatMessageWithUsers.getMedia();
                        // The thumbnail address is the destination and the thumbnail path joined
                        // by a slash. Example: destination "dest" and thumbnail "t1.jpg" give
                        // "dest/t1.jpg".
                        String concat = destination + "/" + (chatMedia4 != null ? chatMedia4.getThumbnail_path() : null);

                        coil.ImageLoader leftImgVideoThumbLoader = coil.ImageLoaders.create(leftImgVideoThumb.getContext());
                        coil.request.ImageRequest.Builder leftImgVideoThumbRequest = new coil.request.ImageRequest.Builder(leftImgVideoThumb.getContext());
                        leftImgVideoThumbRequest.data(concat);
                        leftImgVideoThumbRequest.target(new ImageViewTarget(leftImgVideoThumb));
                        leftImgVideoThumbRequest.placeholder(imagePlaceholder);
                        leftImgVideoThumbRequest.error(errorDrawable);
                        leftImgVideoThumbLoader.enqueue(leftImgVideoThumbRequest.build());
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the loaded thumbnail
                        // decides the size of the view.
                        leftImgVideoThumb.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    } else {
                        // Without a thumbnail the view becomes a square, _100sdp on each side, so
                        // the video bubble keeps a visible size.
                        FrameLayout.LayoutParams leftImgVideoThumbParams =
                                new FrameLayout.LayoutParams(
                                        (int) chatMessageAdapter.context.getResources().getDimension(R.dimen._100sdp),
                                        (int) chatMessageAdapter.context.getResources().getDimension(R.dimen._100sdp));
                        ((ImageView) contentBinding.divider4).setLayoutParams(leftImgVideoThumbParams);
                    }
                } else if (imageMediaAudioMimeType != null) {
                    contentBinding.relativeBp.setVisibility(View.GONE);
                    contentBinding.relativeStress.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding.divider5).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding.divider9).setVisibility(View.VISIBLE);
                    contentBinding.linearTitle.setVisibility(View.GONE);
                    // With no duration known, the chronometer keeps whatever base it was last
                    // given.
                    if (imageMediaAudioMimeType.getAudioSeconds() != null) {
                        Chronometer chronometer = (Chronometer) contentBinding.divider2;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Integer audioSeconds = imageMediaAudioMimeType.getAudioSeconds();
                        Intrinsics.checkNotNull(audioSeconds);
                        // The base is set that many seconds before now, so the chronometer's
                        // elapsed reading equals the clip length. Example: 45 seconds gives a base
                        // 45 000 ms in the past, which reads 00:45.
                        chronometer.setBase(elapsedRealtime - (audioSeconds.intValue() * 1000));
                    }
                    ChatMedia media8 = chatMessageWithUsers.getMedia();
                    String localPath3 = media8 != null ? media8.getLocalPath() : null;
                    // The imgStress icon has three states. With the audio on the device it shows
                    // pause while this item's playing flag is set (see setMediaPlaying) and play
                    // otherwise; without the file it shows download.
                    if (localPath3 != null && localPath3.length() != 0) {
                        if (imageMediaAudioMimeType.isPlaying()) {
                            contentBinding.imgStress.setImageResource(android.R.drawable.ic_media_pause);
                        } else {
                            contentBinding.imgStress.setImageResource(R.drawable.ic_play_audio);
                        }
                    } else {
                        contentBinding.imgStress.setImageResource(R.drawable.ic_download);
                    }
                    if (imageMediaAudioMimeType.isDownloading()) {
                        ((ProgressBar) contentBinding.divider6).setVisibility(View.VISIBLE);
                        ProgressBar progressBar = (ProgressBar) contentBinding.divider6;
                        progressBar.setProgress(imageMediaAudioMimeType.getProgress());
                    } else {
                        ((ProgressBar) contentBinding.divider6).setVisibility(View.GONE);
                    }
                } else if (imageMediaFileMimeType != null) {
                    ((RelativeLayout) contentBinding.divider5).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding.divider9).setVisibility(View.GONE);
                    contentBinding.relativeBp.setVisibility(View.GONE);
                    contentBinding.relativeStress.setVisibility(View.GONE);
                    contentBinding.linearTitle.setVisibility(View.VISIBLE);
                    // The file container shows the original file name and the upper-cased
                    // extension. A null extension clears the extension text.
                    contentBinding.txtIntro2.setText(imageMediaFileMimeType.getOriginalName());
                    String extension = imageMediaFileMimeType.getExtension();
                    String extensionText;
                    if (extension != null) {
                        Locale locale = Locale.getDefault();
                        // Upper-cased with the device's default locale. Example: "pdf" becomes
                        // "PDF".
                        extensionText = extension.toUpperCase(locale);
                    } else {
                        extensionText = null;
                    }
                    contentBinding.txtIntro1.setText(extensionText);
                    if (imageMediaFileMimeType.isDownloading()) {
                        ((ProgressBar) contentBinding.divider7).setVisibility(View.VISIBLE);
                        ProgressBar progressBar = (ProgressBar) contentBinding.divider7;
                        progressBar.setProgress(imageMediaFileMimeType.getProgress());
                    } else {
                        ((ProgressBar) contentBinding.divider7).setVisibility(View.GONE);
                    }
                    ChatMedia icon = chatMessageWithUsers.getMedia();
                    String localPath2 = icon != null ? icon.getLocalPath() : null;
                    // The action text reads "open" once the file is on the device and "download"
                    // before that. Both labels come from AppUtils.getLabel.
                    if (localPath2 != null && localPath2.length() != 0) {
                        boolean isLoading2 = AppFlags.enabled;
                        AppApplication appInstance = AppApplication.instance;
                        String lookupString = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "open");
                        contentBinding.txtBpDesc.setText(lookupString);
                    } else {
                        boolean isLoading1 = AppFlags.enabled;
                        AppApplication appInstance = AppApplication.instance;
                        String downloadLabel = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "download");
                        contentBinding.txtBpDesc.setText(downloadLabel);
                    }
                } else {
                    // The plain-text container. It is reached for text messages with no media or
                    // with media that lacks a MIME type.
                    contentBinding.linearTitle.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding.divider5).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding.divider9).setVisibility(View.GONE);
                    contentBinding.relativeBp.setVisibility(View.GONE);
                    contentBinding.relativeStress.setVisibility(View.VISIBLE);
                    boolean isVideo2 = AppFlags.enabled;
                    Context applicationContext3 = chatMessageAdapter.context;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, ChatBotComponents.mediumPadding);
                    String messageText = message.getChatMsgText();
                    // A text row whose message text is null throws here, and nothing in
                    // onBindViewHolder catches it, so such messages need a non-null text.
                    Intrinsics.checkNotNull(messageText);

                    long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    long textColor = e2.PackedColor.d;
                    Typeface regularTypeface = Typeface.DEFAULT;
                    TextView txtMsgLeft = contentBinding.txtIntro4;
                    // The styled text goes into txtIntro4, which in left rows is the txtMsgLeft
                    // view. The text is rendered at 16sp in the default typeface, with the colour
                    // e2.PackedColor.d and the padded modifier.
                    AppUtils.setStyledText(applicationContext3, txtMsgLeft, messageText, paddedModifier, textColor, textSize, regularTypeface, 0, 1920);
                }
                // The date text is set on every bind, including an empty string after a failure,
                // so a recycled row never shows an older date.
                contentBinding.txtIntro3.setText(dateText);
                String status = message.getDeliveryStatus();
                // Without a status the icon stays cleared from the start of this bind. Failures
                // while setting it are printed and the bind goes on.
                if (status != null) {
                    try {
                        boolean isDownloadFetching = AppFlags.enabled;
                        Context statusContext = chatMessageAdapter.context;
                        ImageView ivStatus = contentBinding.imgHeart;
                        AppUtils.setMessageStatusIcon(statusContext, status, ivStatus);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                ((RelativeLayout) contentBinding.divider5).setTag(chatMessageWithUsers);
                LeftPlayerViewHolder leftPlayerViewHolder1 = leftPlayerViewHolder;
                // divider5 was just tagged with the bound item, and the tag is reset on every bind
                // so it follows the current message. The listeners are made fresh each bind with
                // this holder, and each view gets its own listener instance.
                contentBinding.imgStress.setOnClickListener(new LeftPlayerClickListener(chatMessageAdapter, leftPlayerViewHolder1, 0));
                ((RelativeLayout) contentBinding.divider5).setOnClickListener(new ActionClickListener(6, chatMessageAdapter));
                contentBinding.txtBpDesc.setOnClickListener(new LeftPlayerClickListener(chatMessageAdapter, leftPlayerViewHolder1, 1));
                // The media id may be null for messages without media. The transition name is then
                // null as well.
                String chatMsgMediaId = message.getChatMsgMediaId();

                // The media id names the image for the shared-element transition into the media viewer.
                ImageView leftDownloadImg = contentBinding.imgOxygen;
                androidx.core.view.ViewCompat.setTransitionName(leftDownloadImg, chatMsgMediaId);
                leftDownloadImg.setOnClickListener(new ChatMediaClickListener(chatMessageWithUsers, chatMessageAdapter, leftPlayerViewHolder1, 1));
            }
        } else if (viewHolder instanceof RightPlayerViewHolder) {
            // Right rows are the view-type-1 rows, inflated from receiver_chat_row for text
            // messages from other users.
            RightPlayerViewHolder rightPlayerViewHolder = (RightPlayerViewHolder) viewHolder;
            ChatMessage message = chatMessageWithUsers.getChatMessage();
            ChatMedia imageMediaAudioMimeType2 = null;
            ChatMedia imageMediaFileMimeType2 = null;
            ChatMedia imageMediaImageMimeType = null;
            ChatMedia imageMediaVideoMimeType = null;
            // Same MIME classification as in left rows: prefixes image, video and audio checked in
            // that order, with everything else treated as a file.
            if (chatMessageWithUsers.getMedia() != null) {
                ChatMedia media9 = chatMessageWithUsers.getMedia();
                if ((media9 != null ? media9.getMimeType() : null) != null) {
                    ChatMedia media10 = chatMessageWithUsers.getMedia();
                    String imageMimeType;
                    if (media10 != null && (imageMimeType = media10.getMimeType()) != null
                            && kotlin.text.StringsKt.startsWith(imageMimeType, "image", false)) {
                        imageMediaImageMimeType = chatMessageWithUsers.getMedia();
                    } else {
                        ChatMedia media11 = chatMessageWithUsers.getMedia();
                        String mimeType11;
                        if (media11 != null && (mimeType11 = media11.getMimeType()) != null
                                && kotlin.text.StringsKt.startsWith(mimeType11, "video", false)) {
                            imageMediaVideoMimeType = chatMessageWithUsers.getMedia();
                        } else {
                            ChatMedia media14 = chatMessageWithUsers.getMedia();
                            String mimeType;
                            if (media14 != null && (mimeType = media14.getMimeType()) != null
                                    && kotlin.text.StringsKt.startsWith(mimeType, "audio", false)) {
                                imageMediaAudioMimeType2 = chatMessageWithUsers.getMedia();
                            } else {
                                imageMediaFileMimeType2 = chatMessageWithUsers.getMedia();
                            }
                        }
                    }
                }
            }

            String dateText;
            // A null message or creation time fails checkNotNull inside this try. The failure is
            // logged and the row shows an empty date instead of crashing.
            try {
                DateFormats formatter2 = DateFormats.INSTANCE;
                Date chatMsgCreatedAt;
                if (message != null) {
                    chatMsgCreatedAt = message.getChatMsgCreatedAt();
                } else {
                    chatMsgCreatedAt = null;
                }
                Intrinsics.checkNotNull(chatMsgCreatedAt);
                String formatTodayOrDate2 = DateFormats.formatTodayOrDate(chatMsgCreatedAt);
                Intrinsics.checkNotNull(formatTodayOrDate2);
                // The first-name prefix is added here without comparing the sender to appUserId,
                // because only messages from other users get view type 1.
                BaseUserModel fromUser2 = chatMessageWithUsers.getFromUser();
                String fromUserFirstName3 = fromUser2 != null ? fromUser2.getFirstName() : null;
                String fromUserFirstName4 = fromUserFirstName3 != null ? fromUserFirstName3 : "";
                boolean hasFirstName = fromUserFirstName4.length() > 0;
                if (hasFirstName) {
                    dateText = fromUserFirstName4 + ", " + formatTodayOrDate2;
                } else {
                    dateText = formatTodayOrDate2;
                }
            } catch (Exception e5) {
                Logger2.logMessage(e5.toString(), false);
                dateText = "";
            }

            // A non-null original time adds a second line, otherwise hidden, that reads the
            // "original_time" label, a colon and the formatted original time.
            Date originalCreatedAt = message != null ? message.getOriginalCreatedAt() : null;
            VitalsBinding contentBinding2 = rightPlayerViewHolder.binding;
            ChatMessageAdapter chatMessageAdapter2 = rightPlayerViewHolder.adapter;
            if (originalCreatedAt != null) {
                DateFormats formatter3 = DateFormats.INSTANCE;
                Date originalCreatedAt2 = message.getOriginalCreatedAt();
                Intrinsics.checkNotNull(originalCreatedAt2);
                String date = DateFormats.formatTodayOrDate(originalCreatedAt2);
                // A formatted result that is null or empty also hides the line, so the label never
                // appears without a time after it.
                boolean hasOriginalDate = date != null && date.length() != 0;
                if (hasOriginalDate) {
                    contentBinding2.txtIntro4.setVisibility(View.VISIBLE);
                    boolean z10 = AppFlags.enabled;
                    String originalDateText = AppUtils.getLabel(chatMessageAdapter2.context, "original_time") + ": " + date;
                    contentBinding2.txtIntro4.setText(originalDateText);
                } else {
                    contentBinding2.txtIntro4.setVisibility(View.GONE);
                }
            } else {
                contentBinding2.txtIntro4.setVisibility(View.GONE);
            }

            if (imageMediaImageMimeType != null) {
                // Image branch for right rows. It uses the imgBp overlay and the divider2 progress
                // bar, but the loading rules are the same as in left rows.
                contentBinding2.relativeBp.setVisibility(View.VISIBLE);
                ((RelativeLayout) contentBinding2.divider6).setVisibility(View.GONE);
                ((LinearLayout) contentBinding2.divider11).setVisibility(View.GONE);
                ((RelativeLayout) contentBinding2.divider7).setVisibility(View.GONE);
                contentBinding2.linearTitle.setVisibility(View.GONE);
                if (imageMediaImageMimeType.isDownloading()) {
                    ((ProgressBar) contentBinding2.divider2).setVisibility(View.VISIBLE);
                    ProgressBar progressBar2 = (ProgressBar) contentBinding2.divider2;
                    progressBar2.setProgress(imageMediaImageMimeType.getProgress());
                } else {
                    ((ProgressBar) contentBinding2.divider2).setVisibility(View.GONE);
                }
                ChatMedia media17 = chatMessageWithUsers.getMedia();
                String localPath = media17 != null ? media17.getLocalPath() : null;
                boolean hasLocalPath = localPath != null && localPath.length() != 0;
                ImageView imgBp = contentBinding2.imgBp;
                ImageView imgRight3 = contentBinding2.imgOxygen;
                // A local file is shown fully opaque with the overlay hidden. Otherwise the
                // overlay stays and the image is dimmed to 60% opacity while the remote path loads
                // through Coil.
                if (hasLocalPath) {
                    imgBp.setVisibility(View.GONE);
                    imgRight3.setAlpha(1.0f);
                    ChatMedia media19 = chatMessageWithUsers.getMedia();
                    String localPath5 = media19 != null ? media19.getLocalPath() : null;
                    Intrinsics.checkNotNull(localPath5);
                    androidx.navigation.compose.VitalLabelsAndHelpers.c(imgRight3, localPath5);
                } else {
                    imgBp.setVisibility(View.VISIBLE);
                    imgRight3.setAlpha(0.6f);
                    ChatMedia media18 = chatMessageWithUsers.getMedia();
                    String path2 = media18 != null ? media18.getPath() : null;

                    coil.ImageLoader imageLoader4 = coil.ImageLoaders.create(imgRight3.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imgRight3.getContext());
                    requestBuilder.data(path2);
                    requestBuilder.target(new ImageViewTarget(imgRight3));
                    requestBuilder.placeholder(imagePlaceholder);
                    requestBuilder.error(errorDrawable);
                    imageLoader4.enqueue(requestBuilder.build());
                }
            } else if (imageMediaVideoMimeType == null) {
                // The enclosing condition tests for no video media, so the audio, file and text
                // cases all sit inside it, and the video case is the final else further down.
                if (imageMediaAudioMimeType2 != null) {
                    contentBinding2.linearTitle.setVisibility(View.GONE);
                    contentBinding2.relativeBp.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding2.divider6).setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding2.divider7).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding2.divider11).setVisibility(View.VISIBLE);
                    if (imageMediaAudioMimeType2.getAudioSeconds() != null) {
                        Chronometer chronometer = (Chronometer) contentBinding2.divider4;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Integer audioSeconds = imageMediaAudioMimeType2.getAudioSeconds();
                        Intrinsics.checkNotNull(audioSeconds);
                        // The base is set the clip length in seconds before now, so the
                        // chronometer reads the duration. Example: 90 seconds reads 01:30.
                        chronometer.setBase(elapsedRealtime - (audioSeconds.intValue() * 1000));
                    }
                    ChatMedia media15 = chatMessageWithUsers.getMedia();
                    String localPath = media15 != null ? media15.getLocalPath() : null;
                    // imgRespiration shows pause or play when the file is local, using the playing
                    // flag, and shows download when it is not.
                    if (localPath != null && localPath.length() != 0) {
                        if (imageMediaAudioMimeType2.isPlaying()) {
                            contentBinding2.imgRespiration.setImageResource(android.R.drawable.ic_media_pause);
                        } else {
                            contentBinding2.imgRespiration.setImageResource(R.drawable.ic_play_audio);
                        }
                    } else {
                        contentBinding2.imgRespiration.setImageResource(R.drawable.ic_download);
                    }
                    if (imageMediaAudioMimeType2.isDownloading()) {
                        ((ProgressBar) contentBinding2.divider8).setVisibility(View.VISIBLE);
                        ProgressBar progressBar3 = (ProgressBar) contentBinding2.divider8;
                        progressBar3.setProgress(imageMediaAudioMimeType2.getProgress());
                    } else {
                        ((ProgressBar) contentBinding2.divider8).setVisibility(View.GONE);
                    }
                } else if (imageMediaFileMimeType2 != null) {
                    ((RelativeLayout) contentBinding2.divider7).setVisibility(View.GONE);
                    ((LinearLayout) contentBinding2.divider11).setVisibility(View.GONE);
                    // File branch for right rows. It uses txtIntro2 for the name, txtIntro1 for
                    // the extension and divider9 for progress.
                    contentBinding2.relativeBp.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding2.divider6).setVisibility(View.GONE);
                    contentBinding2.linearTitle.setVisibility(View.VISIBLE);
                    contentBinding2.txtIntro2.setText(imageMediaFileMimeType2.getOriginalName());
                    String extension = imageMediaFileMimeType2.getExtension();
                    String extensionText;
                    if (extension != null) {
                        Locale locale = Locale.getDefault();
                        extensionText = extension.toUpperCase(locale);
                    } else {
                        extensionText = null;
                    }
                    contentBinding2.txtIntro1.setText(extensionText);
                    if (imageMediaFileMimeType2.isDownloading()) {
                        ((ProgressBar) contentBinding2.divider9).setVisibility(View.VISIBLE);
                        ProgressBar progressBar4 = (ProgressBar) contentBinding2.divider9;
                        progressBar4.setProgress(imageMediaFileMimeType2.getProgress());
                    } else {
                        ((ProgressBar) contentBinding2.divider9).setVisibility(View.GONE);
                    }
                    ChatMedia fileMedia = chatMessageWithUsers.getMedia();
                    String localPath = fileMedia != null ? fileMedia.getLocalPath() : null;
                    TextView txtDownloadOpen = contentBinding2.txtBpDesc;
                    // The label shows "open" when a local copy exists and "download" otherwise,
                    // the same rule as in left rows.
                    if (localPath != null && localPath.length() != 0) {
                        boolean z12 = AppFlags.enabled;
                        AppApplication appInstance = AppApplication.instance;
                        Context applicationContext6 = AppApplication.instance
                                .getApplicationContext();
                        txtDownloadOpen.setText(AppUtils.getLabel(applicationContext6, "open"));
                    } else {
                        boolean z11 = AppFlags.enabled;
                        AppApplication appInstance = AppApplication.instance;
                        Context applicationContext4 = AppApplication.instance
                                .getApplicationContext();
                        txtDownloadOpen.setText(AppUtils.getLabel(applicationContext4, "download"));
                    }
                } else {
                    // Text branch for right rows. In this layout the text view is divider1, not
                    // txtIntro4.
                    contentBinding2.linearTitle.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding2.divider7).setVisibility(View.GONE);
                    contentBinding2.relativeBp.setVisibility(View.GONE);
                    ((RelativeLayout) contentBinding2.divider6).setVisibility(View.VISIBLE);
                    ((LinearLayout) contentBinding2.divider11).setVisibility(View.GONE);
                    boolean z13 = AppFlags.enabled;
                    Context context3 = chatMessageAdapter2.context;
                    TextView txtMsgRight = (TextView) contentBinding2.divider1;
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.a_2.p(modifier, ChatBotComponents.mediumPadding);
                    String text;
                    if (message != null) {
                        text = message.getChatMsgText();
                    } else {
                        text = null;
                    }
                    // As in left rows, a null text throws here and nothing catches it.
                    Intrinsics.checkNotNull(text);
                    long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    long textColor = e2.PackedColor.b;
                    Typeface regularTypeface = Typeface.DEFAULT;
                    // The same styling call as in left rows but with the colour e2.PackedColor.b,
                    // and the text goes into divider1.
                    AppUtils.setStyledText(
                            context3,
                            txtMsgRight,
                            text,
                            modifier2,
                            textColor,
                            textSize,
                            regularTypeface,
                            0,
                            1920
                    );
                }
            } else {
                // Video branch for right rows. divider7 is the video container, divider10 its
                // progress bar and imgStress its play or download icon.
                contentBinding2.linearTitle.setVisibility(View.GONE);
                contentBinding2.relativeBp.setVisibility(View.GONE);
                ((RelativeLayout) contentBinding2.divider6).setVisibility(View.GONE);
                ((RelativeLayout) contentBinding2.divider7).setVisibility(View.VISIBLE);
                ((LinearLayout) contentBinding2.divider11).setVisibility(View.GONE);
                if (imageMediaVideoMimeType.isDownloading()) {
                    ((ProgressBar) contentBinding2.divider10).setVisibility(View.VISIBLE);
                    ProgressBar progressBar5 = (ProgressBar) contentBinding2.divider10;
                    progressBar5.setProgress(imageMediaVideoMimeType.getProgress());
                } else {
                    ((ProgressBar) contentBinding2.divider10).setVisibility(View.GONE);
                }
                ChatMedia media16 = chatMessageWithUsers.getMedia();
                String localPath = media16 != null ? media16.getLocalPath() : null;
                if (localPath != null && localPath.length() != 0) {
                    contentBinding2.imgStress.setImageResource(R.drawable.ic_play_audio);
                } else {
                    contentBinding2.imgStress.setImageResource(R.drawable.ic_download);
                }
                ChatMedia media21 = chatMessageWithUsers.getMedia();
                // The thumbnail is built by joining the destination and the thumbnail path with a
                // slash. Without a thumbnail the view's layout parameters are left as they were.
                if ((media21 != null ? media21.getThumbnail_path() : null) != null) {
                    ImageView rightImgVideoThumb = (ImageView) contentBinding2.divider5;
                    ChatMedia chatMedia5 = chatMessageWithUsers.getMedia();
                    String destination = chatMedia5 != null ? chatMedia5.getDestination() : null;
                    ChatMedia chatMedia6 = chatMessageWithUsers.getMedia();
                    String thumbnailUrl = destination + "/" + (chatMedia6 != null ? chatMedia6.getThumbnail_path() : null);

                    coil.ImageLoader thumbLoader = coil.ImageLoaders.create(rightImgVideoThumb.getContext());
                    coil.request.ImageRequest.Builder thumbRequest = new coil.request.ImageRequest.Builder(rightImgVideoThumb.getContext());
                    thumbRequest.data(thumbnailUrl);
                    thumbRequest.target(new ImageViewTarget(rightImgVideoThumb));
                    thumbRequest.placeholder(imagePlaceholder);
                    thumbRequest.error(errorDrawable);
                    thumbLoader.enqueue(thumbRequest.build());
                }
            }

            // Both branches overwrite the date view, so an empty date clears whatever a recycled
            // row showed before.
            if (dateText.length() > 0) {
                contentBinding2.txtIntro3.setText(dateText);
            } else {
                contentBinding2.txtIntro3.setText("");
            }
            ((RelativeLayout) contentBinding2.divider7).setTag(chatMessageWithUsers);
            RightPlayerViewHolder rightPlayerViewHolder1 = rightPlayerViewHolder;
            // divider7 has just been tagged with the bound item. Three PlayerClickListener
            // instances are made per bind, one each for the audio icon, the video container and
            // the download/open text.
            contentBinding2.imgRespiration.setOnClickListener(new PlayerClickListener(chatMessageAdapter2, rightPlayerViewHolder1, 0));
            ((RelativeLayout) contentBinding2.divider7).setOnClickListener(new PlayerClickListener(chatMessageAdapter2, rightPlayerViewHolder1, 1));
            contentBinding2.txtBpDesc.setOnClickListener(new PlayerClickListener(chatMessageAdapter2, rightPlayerViewHolder1, 2));
            String chatMsgMediaId;
            if (message != null) {
                chatMsgMediaId = message.getChatMsgMediaId();
            } else {
                chatMsgMediaId = null;
            }

            // The media id names the image for the shared-element transition into the media viewer.
            ImageView rightDownloadImg = contentBinding2.imgOxygen;
            // A null media id gives the image a null transition name.
            androidx.core.view.ViewCompat.setTransitionName(rightDownloadImg, chatMsgMediaId);
            rightDownloadImg.setOnClickListener(new ChatMediaClickListener(chatMessageWithUsers, chatMessageAdapter2, rightPlayerViewHolder1, 0));
        } else {
            Date chatMsgCreatedAt2 = null;
            // The view-type-2 row: call-log styled layout showing only the message text and its
            // date.
            if (viewHolder instanceof ChatMessageViewHolder) {
                ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) viewHolder;
                ChatMessage chatMessage = chatMessageWithUsers.getChatMessage();
                CallLogRowBinding rowBinding = chatMessageViewHolder.binding;
                if (chatMessage != null) {
                    ChatMessageModel chatMessage1 = chatMessageWithUsers.getChatMessage();
                    // The text view is shown only when there is text. A missing message or missing
                    // text hides it, so recycled rows never show an older message's text.
                    if ((chatMessage1 != null ? chatMessage1.getChatMsgText() : null) != null) {
                        ((AppCompatTextView) rowBinding.txtMessage).setVisibility(View.VISIBLE);
                        TextView txtMessage = (AppCompatTextView) rowBinding.txtMessage;
                        ChatMessageModel chatMessage2 = chatMessageWithUsers.getChatMessage();
                        txtMessage.setText(chatMessage2 != null ? chatMessage2.getChatMsgText() : null);
                    } else {
                        ((AppCompatTextView) rowBinding.txtMessage).setVisibility(View.GONE);
                    }
                } else {
                    ((AppCompatTextView) rowBinding.txtMessage).setVisibility(View.GONE);
                }
                if (chatMessageWithUsers.getChatMessage() != null) {
                    ChatMessageModel chatMessage1 = chatMessageWithUsers.getChatMessage();
                    // With a creation time the date is shown and set, and the method returns at
                    // once. Every other case reaches the hide call below.
                    if ((chatMessage1 != null ? chatMessage1.getChatMsgCreatedAt() : null) != null) {
                        rowBinding.txtDate.setVisibility(View.VISIBLE);
                        DateFormats formatter4 = DateFormats.INSTANCE;
                        ChatMessageModel chatMessage2 = chatMessageWithUsers.getChatMessage();
                        if (chatMessage2 != null) {
                            chatMsgCreatedAt2 = chatMessage2.getChatMsgCreatedAt();
                        }
                        Intrinsics.checkNotNull(chatMsgCreatedAt2);
                        String formatTodayOrDate3 = DateFormats.formatTodayOrDate(chatMsgCreatedAt2);
                        rowBinding.txtDate.setText(formatTodayOrDate3);
                        return;
                    }
                }
                // Reached only when the message or its creation time is missing.
                rowBinding.txtDate.setVisibility(View.GONE);
            } else {
                // Any other holder type is an error in the view type pairing and ends the bind
                // with IllegalArgumentException. A call-log holder fills its own views through
                // bindCallLog.
                if (!(viewHolder instanceof CallLogViewHolder)) {
                    throw new IllegalArgumentException();
                }
                ((CallLogViewHolder) viewHolder).bindCallLog(chatMessageWithUsers);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates sender_chat_row without attaching it, as RecyclerView requires, and
        // wraps it in a LeftPlayerViewHolder.
        if (viewType == 0) {
            View contentView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.sender_chat_row, viewGroup, false);
            String resourceName;
            // Each required child is looked up in turn, and the first missing one ends the chain
            // with its id name. Local variable names do not match the ids they hold here, so the
            // id in each lookup is what counts.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.imageProgressSender);
            if (progressBar != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(contentView, R.id.imgFile);
                if (imageView != null) {
                    ImageView contentBinding = (ImageView) ViewBindings.findChildViewById(contentView, R.id.ivTextDateDelivery);
                    if (contentBinding != null) {
                        Chronometer tvOriginalDate = (Chronometer) ViewBindings.findChildViewById(contentView, R.id.leftAudioTime);
                        if (tvOriginalDate != null) {
                            ImageView rightDownloadImg = (ImageView) ViewBindings.findChildViewById(contentView, R.id.leftChatImage);
                            if (rightDownloadImg != null) {
                                ImageView rightChatImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.leftDownloadImg);
                                if (rightChatImage != null) {
                                    LinearLayout relativeBp = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.leftFileView);
                                    if (relativeBp != null) {
                                        RelativeLayout contentBinding2 = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.leftImageLayout);
                                        if (contentBinding2 != null) {
                                            ImageView binding = (ImageView) ViewBindings.findChildViewById(contentView, R.id.leftImgPlayAudio);
                                            if (binding != null) {
                                                ImageView imgOxygen = (ImageView) ViewBindings.findChildViewById(contentView, R.id.leftImgVideoPlay);
                                                if (imgOxygen != null) {
                                                    ImageView binding1 = (ImageView) ViewBindings.findChildViewById(contentView, R.id.leftImgVideoThumb);
                                                    if (binding1 != null) {
                                                        RelativeLayout relativeStress = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.leftLayout);
                                                        if (relativeStress != null) {
                                                            RelativeLayout binding2 = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.leftPlayerView);
                                                            if (binding2 != null) {
                                                                ProgressBar relativeBpRightay = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.leftProgressBarAudio);
                                                                if (relativeBpRightay != null) {
                                                                    ProgressBar binding3 = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.leftProgressBarFile);
                                                                    if (binding3 != null) {
                                                                        ProgressBar binding4 = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.leftProgressBarVideo);
                                                                        if (binding4 != null) {
                                                                            LinearLayout binding5 = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.leftRelativeAudioView);
                                                                            if (binding5 != null) {
                                                                                TextView leftImgVideoPlay = (TextView) ViewBindings.findChildViewById(contentView, R.id.leftTxtDownloadOpen);
                                                                                if (leftImgVideoPlay != null) {
                                                                                    TextView rightTxtFilename = (TextView) ViewBindings.findChildViewById(contentView, R.id.leftTxtFileExt);
                                                                                    if (rightTxtFilename != null) {
                                                                                        TextView leftRelative = (TextView) ViewBindings.findChildViewById(contentView, R.id.leftTxtFilename);
                                                                                        if (leftRelative != null) {
                                                                                            RelativeLayout binding6 = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.relativeFileLine);
                                                                                            if (binding6 != null) {
                                                                                                RelativeLayout relativeFileLine = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.relativeTop);
                                                                                                if (relativeFileLine != null) {
                                                                                                    TextView relativeFileLineLinearTop = (TextView) ViewBindings.findChildViewById(contentView, R.id.textLeftDate);
                                                                                                    if (relativeFileLineLinearTop != null) {
                                                                                                        TextView relativeTop = (TextView) ViewBindings.findChildViewById(contentView, R.id.txtMsgLeft);
                                                                                                        if (relativeTop != null) {
                                                                                                            View viewLine = ViewBindings.findChildViewById(contentView, R.id.viewLine);
                                                                                                            if (viewLine != null) {
                                                                                                                // The layout's root must be a RelativeLayout, or
                                                                                                                // this cast throws. viewLine is required to exist
                                                                                                                // but is not passed into the binding.
                                                                                                                VitalsBinding bindingView = new VitalsBinding((RelativeLayout) contentView, progressBar, imageView, contentBinding, tvOriginalDate, rightDownloadImg, rightChatImage, relativeBp, contentBinding2, binding, imgOxygen, binding1, relativeStress, binding2, relativeBpRightay, binding3, binding4, binding5, leftImgVideoPlay, rightTxtFilename, leftRelative, binding6, relativeFileLine, relativeFileLineLinearTop, relativeTop);
                                                                                                                return new LeftPlayerViewHolder(this, bindingView);
                                                                                                            }
                                                                                                            resourceName = contentView.getResources().getResourceName(R.id.viewLine);
                                                                                                        } else {
                                                                                                            resourceName = contentView.getResources().getResourceName(R.id.txtMsgLeft);
                                                                                                        }
                                                                                                    } else {
                                                                                                        resourceName = contentView.getResources().getResourceName(R.id.textLeftDate);
                                                                                                    }
                                                                                                } else {
                                                                                                    resourceName = contentView.getResources().getResourceName(R.id.relativeTop);
                                                                                                }
                                                                                            } else {
                                                                                                resourceName = contentView.getResources().getResourceName(R.id.relativeFileLine);
                                                                                            }
                                                                                        } else {
                                                                                            resourceName = contentView.getResources().getResourceName(R.id.leftTxtFilename);
                                                                                        }
                                                                                    } else {
                                                                                        resourceName = contentView.getResources().getResourceName(R.id.leftTxtFileExt);
                                                                                    }
                                                                                } else {
                                                                                    resourceName = contentView.getResources().getResourceName(R.id.leftTxtDownloadOpen);
                                                                                }
                                                                            } else {
                                                                                resourceName = contentView.getResources().getResourceName(R.id.leftRelativeAudioView);
                                                                            }
                                                                        } else {
                                                                            resourceName = contentView.getResources().getResourceName(R.id.leftProgressBarVideo);
                                                                        }
                                                                    } else {
                                                                        resourceName = contentView.getResources().getResourceName(R.id.leftProgressBarFile);
                                                                    }
                                                                } else {
                                                                    resourceName = contentView.getResources().getResourceName(R.id.leftProgressBarAudio);
                                                                }
                                                            } else {
                                                                resourceName = contentView.getResources().getResourceName(R.id.leftPlayerView);
                                                            }
                                                        } else {
                                                            resourceName = contentView.getResources().getResourceName(R.id.leftLayout);
                                                        }
                                                    } else {
                                                        resourceName = contentView.getResources().getResourceName(R.id.leftImgVideoThumb);
                                                    }
                                                } else {
                                                    resourceName = contentView.getResources().getResourceName(R.id.leftImgVideoPlay);
                                                }
                                            } else {
                                                resourceName = contentView.getResources().getResourceName(R.id.leftImgPlayAudio);
                                            }
                                        } else {
                                            resourceName = contentView.getResources().getResourceName(R.id.leftImageLayout);
                                        }
                                    } else {
                                        resourceName = contentView.getResources().getResourceName(R.id.leftFileView);
                                    }
                                } else {
                                    resourceName = contentView.getResources().getResourceName(R.id.leftDownloadImg);
                                }
                            } else {
                                resourceName = contentView.getResources().getResourceName(R.id.leftChatImage);
                            }
                        } else {
                            resourceName = contentView.getResources().getResourceName(R.id.leftAudioTime);
                        }
                    } else {
                        resourceName = contentView.getResources().getResourceName(R.id.ivTextDateDelivery);
                    }
                } else {
                    resourceName = contentView.getResources().getResourceName(R.id.imgFile);
                }
            } else {
                resourceName = contentView.getResources().getResourceName(R.id.imageProgressSender);
            }
            // The message names the first missing id as a full resource name, for example "Missing
            // required view with ID: <package>:id/leftAudioTime".
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // View type 1 inflates receiver_chat_row the same way and wraps it in a
        // RightPlayerViewHolder. The same VitalsBinding class is fed this layout's views in a
        // different order.
        if (viewType == 1) {
            View contentView2 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.receiver_chat_row, viewGroup, false);
            String resourceName2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.downloadImg);
            if (imageView != null) {
                ProgressBar contentBinding3 = (ProgressBar) ViewBindings.findChildViewById(contentView2, R.id.imageProgress);
                if (contentBinding3 != null) {
                    ImageView tvOriginalDate2 = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.imgFile);
                    if (tvOriginalDate2 != null) {
                        RelativeLayout rightDownloadImg2 = (RelativeLayout) ViewBindings.findChildViewById(contentView2, R.id.photoLayout);
                        if (rightDownloadImg2 != null) {
                            RelativeLayout rightChatImage2 = (RelativeLayout) ViewBindings.findChildViewById(contentView2, R.id.relativeFileLine);
                            if (rightChatImage2 != null) {
                                RelativeLayout relativeBp2 = (RelativeLayout) ViewBindings.findChildViewById(contentView2, R.id.relativeTop);
                                if (relativeBp2 != null) {
                                    Chronometer contentBinding4 = (Chronometer) ViewBindings.findChildViewById(contentView2, R.id.rightAudioTime);
                                    if (contentBinding4 != null) {
                                        ImageView binding = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.rightChatImage);
                                        if (binding != null) {
                                            LinearLayout imgOxygen = (LinearLayout) ViewBindings.findChildViewById(contentView2, R.id.rightFileView);
                                            if (imgOxygen != null) {
                                                ImageView binding1 = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.rightImgPlayAudio);
                                                if (binding1 != null) {
                                                    ImageView relativeStress = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.rightImgVideoPlay);
                                                    if (relativeStress != null) {
                                                        ImageView rightChatImage3 = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.rightImgVideoThumb);
                                                        if (rightChatImage3 != null) {
                                                            RelativeLayout relativeBpLeftFile = (RelativeLayout) ViewBindings.findChildViewById(contentView2, R.id.rightLayout);
                                                            if (relativeBpLeftFile != null) {
                                                                RelativeLayout relativeBpLeftPlayLeftFile = (RelativeLayout) ViewBindings.findChildViewById(contentView2, R.id.rightPlayerView);
                                                                if (relativeBpLeftPlayLeftFile != null) {
                                                                    ProgressBar binding2 = (ProgressBar) ViewBindings.findChildViewById(contentView2, R.id.rightProgressBarAudio);
                                                                    if (binding2 != null) {
                                                                        ProgressBar relativeBpLeftLeftFile = (ProgressBar) ViewBindings.findChildViewById(contentView2, R.id.rightProgressBarFile);
                                                                        if (relativeBpLeftLeftFile != null) {
                                                                            ProgressBar binding3 = (ProgressBar) ViewBindings.findChildViewById(contentView2, R.id.rightProgressBarVideo);
                                                                            if (binding3 != null) {
                                                                                LinearLayout relativeBpLeftPlayAudio = (LinearLayout) ViewBindings.findChildViewById(contentView2, R.id.rightRelativeAudioView);
                                                                                if (relativeBpLeftPlayAudio != null) {
                                                                                    TextView relativeBpLeftPlayVideo = (TextView) ViewBindings.findChildViewById(contentView2, R.id.rightTxtDownloadOpen);
                                                                                    if (relativeBpLeftPlayVideo != null) {
                                                                                        TextView binding4 = (TextView) ViewBindings.findChildViewById(contentView2, R.id.rightTxtFileExt);
                                                                                        if (binding4 != null) {
                                                                                            TextView relativeBpLeftRightFile = (TextView) ViewBindings.findChildViewById(contentView2, R.id.rightTxtFilename);
                                                                                            if (relativeBpLeftRightFile != null) {
                                                                                                TextView binding5 = (TextView) ViewBindings.findChildViewById(contentView2, R.id.textDate);
                                                                                                if (binding5 != null) {
                                                                                                    TextView tvOriginalDate3 = (TextView) ViewBindings.findChildViewById(contentView2, R.id.tvOriginalDate);
                                                                                                    if (tvOriginalDate3 != null) {
                                                                                                        TextView binding6 = (TextView) ViewBindings.findChildViewById(contentView2, R.id.txtMsgRight);
                                                                                                        if (binding6 != null) {
                                                                                                            View rightChatTextLineVOriginalDate = ViewBindings.findChildViewById(contentView2, R.id.viewLine);
                                                                                                            if (rightChatTextLineVOriginalDate != null) {
                                                                                                                // The root must be a RelativeLayout here too.
                                                                                                                // viewLine is checked but is not passed into the
                                                                                                                // binding.
                                                                                                                VitalsBinding rightChatTextLineLeftDate = new VitalsBinding((RelativeLayout) contentView2, imageView, contentBinding3, tvOriginalDate2, rightDownloadImg2, rightChatImage2, relativeBp2, contentBinding4, binding, imgOxygen, binding1, relativeStress, rightChatImage3, relativeBpLeftFile, relativeBpLeftPlayLeftFile, binding2, relativeBpLeftLeftFile, binding3, relativeBpLeftPlayAudio, relativeBpLeftPlayVideo, binding4, relativeBpLeftRightFile, binding5, tvOriginalDate3, binding6);
                                                                                                                return new RightPlayerViewHolder(this, rightChatTextLineLeftDate);
                                                                                                            }
                                                                                                            resourceName2 = contentView2.getResources().getResourceName(R.id.viewLine);
                                                                                                        } else {
                                                                                                            resourceName2 = contentView2.getResources().getResourceName(R.id.txtMsgRight);
                                                                                                        }
                                                                                                    } else {
                                                                                                        resourceName2 = contentView2.getResources().getResourceName(R.id.tvOriginalDate);
                                                                                                    }
                                                                                                } else {
                                                                                                    resourceName2 = contentView2.getResources().getResourceName(R.id.textDate);
                                                                                                }
                                                                                            } else {
                                                                                                resourceName2 = contentView2.getResources().getResourceName(R.id.rightTxtFilename);
                                                                                            }
                                                                                        } else {
                                                                                            resourceName2 = contentView2.getResources().getResourceName(R.id.rightTxtFileExt);
                                                                                        }
                                                                                    } else {
                                                                                        resourceName2 = contentView2.getResources().getResourceName(R.id.rightTxtDownloadOpen);
                                                                                    }
                                                                                } else {
                                                                                    resourceName2 = contentView2.getResources().getResourceName(R.id.rightRelativeAudioView);
                                                                                }
                                                                            } else {
                                                                                resourceName2 = contentView2.getResources().getResourceName(R.id.rightProgressBarVideo);
                                                                            }
                                                                        } else {
                                                                            resourceName2 = contentView2.getResources().getResourceName(R.id.rightProgressBarFile);
                                                                        }
                                                                    } else {
                                                                        resourceName2 = contentView2.getResources().getResourceName(R.id.rightProgressBarAudio);
                                                                    }
                                                                } else {
                                                                    resourceName2 = contentView2.getResources().getResourceName(R.id.rightPlayerView);
                                                                }
                                                            } else {
                                                                resourceName2 = contentView2.getResources().getResourceName(R.id.rightLayout);
                                                            }
                                                        } else {
                                                            resourceName2 = contentView2.getResources().getResourceName(R.id.rightImgVideoThumb);
                                                        }
                                                    } else {
                                                        resourceName2 = contentView2.getResources().getResourceName(R.id.rightImgVideoPlay);
                                                    }
                                                } else {
                                                    resourceName2 = contentView2.getResources().getResourceName(R.id.rightImgPlayAudio);
                                                }
                                            } else {
                                                resourceName2 = contentView2.getResources().getResourceName(R.id.rightFileView);
                                            }
                                        } else {
                                            resourceName2 = contentView2.getResources().getResourceName(R.id.rightChatImage);
                                        }
                                    } else {
                                        resourceName2 = contentView2.getResources().getResourceName(R.id.rightAudioTime);
                                    }
                                } else {
                                    resourceName2 = contentView2.getResources().getResourceName(R.id.relativeTop);
                                }
                            } else {
                                resourceName2 = contentView2.getResources().getResourceName(R.id.relativeFileLine);
                            }
                        } else {
                            resourceName2 = contentView2.getResources().getResourceName(R.id.photoLayout);
                        }
                    } else {
                        resourceName2 = contentView2.getResources().getResourceName(R.id.imgFile);
                    }
                } else {
                    resourceName2 = contentView2.getResources().getResourceName(R.id.imageProgress);
                }
            } else {
                resourceName2 = contentView2.getResources().getResourceName(R.id.downloadImg);
            }
            // A missing right-row view fails the same way, naming the first missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }

        if (viewType == 2) {
            // View types 2 and 3 share the call-log layout and differ only in the holder wrapped
            // around it.
            CallLogRowBinding binding7 = CallLogRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new ChatMessageViewHolder(binding7);
        }

        // Any number other than 0 to 3 comes from a view type mismatch and fails with
        // IllegalArgumentException.
        if (viewType != 3) {
            throw new IllegalArgumentException("Invalid view type");
        }

        // Only view type 3, a call log with a non-empty type, gets the CallLogViewHolder, whose
        // bindCallLog fills the row.
        CallLogRowBinding binding8 = CallLogRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CallLogViewHolder(this, binding8);
    }

    @Override
    public final int getItemCount() {
        try {
            // The size of the shared list. Any exception while reading it reports an empty list
            // instead of crashing the RecyclerView.
            return this.chatData.size();
        } catch (Exception unused) {
            return 0;
        }
    }
}
