/*
 * Binds one call-log entry of a chat to a row: a label for the call event, the time it was
 * created, and a join button. bindCallLog reads the entry's type and picks the label from
 * localized strings fetched through the adapter's context, adding a duration for ended calls. It
 * then shows or hides the type, time and join views to match.
 */
package chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.background.ClickDispatcher;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;

import app.common.AppUtils;
import app.common.ChatHolder;

import app.databinding.CallLogRowBinding;

import app.format.DateFormats;

import app.dialogs.AppHelper;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.model.ParticipantEvent;

import app.callbacks3.StringUtils;

public final class CallLogViewHolder extends ChatHolder {
    public final ChatMessageAdapter adapter;
    public final CallLogRowBinding binding;

    public CallLogViewHolder(ChatMessageAdapter chatMessageAdapter, CallLogRowBinding callLogRowBinding) {
        super(callLogRowBinding.getRoot());
        this.adapter = chatMessageAdapter;
        this.binding = callLogRowBinding;
    }

    public final void bindCallLog(ChatMessageWithUsers chatMessageWithUsers) {
        String str;
        // The join view starts hidden on every bind, so a reused row shows it only when the
        // waiting-for-participant branch turns it back on.
        this.binding.joinView.setVisibility(View.GONE);
        ChatMessage chatMessage = chatMessageWithUsers.getChatMessage();
        if (chatMessage != null) {
            CallLogItem callLog = chatMessage.getCallLog();
            // When either the message or its call log is null, only the join view has been hidden;
            // the type and time views keep their earlier state.
            if (callLog != null) {
                String type = callLog.getType();
                // A null or empty type hides the label. Any non-empty type shows it, even one
                // matching no known event, and in that case the text is empty.
                if (type != null && type.length() != 0) {
                    String type2 = callLog.getType();
                    // Joined and not-joined events share the same call-started label.
                    if (Intrinsics.areEqual(type2, ParticipantEvent.PARTICIPANT_JOINED.getType()) || Intrinsics.areEqual(type2, ParticipantEvent.PARTICIPANT_NOT_JOINED.getType())) {
                        str = AppUtils.getLabel(this.adapter.context, "call_started");
                    } else if (Intrinsics.areEqual(type2, ParticipantEvent.WAITING_FOR_PARTICIPANT.getType())) {
                        // Only when AppGlobals.isReady is false does a waiting call get the join
                        // button and a label ending in " - "; otherwise it reads like any started
                        // call.
                        if (!AppGlobals.isReady) {
                            AppUtils.getLabel(this.adapter.context, "call_started");
                            this.binding.joinView.setVisibility(View.VISIBLE);
                            ((AppCompatTextView) this.binding.joinView).setText(AppUtils.getLabel(this.adapter.context, "join_call"));
                            str = AppUtils.getLabel(this.adapter.context, "call_started").concat(" - ");
                        } else {
                            str = AppUtils.getLabel(this.adapter.context, "call_started");
                        }
                    } else if (Intrinsics.areEqual(type2, ParticipantEvent.MISSED_CALL.getType())) {
                        str = AppUtils.getLabel(this.adapter.context, "no_answer");
                    } else if (Intrinsics.areEqual(type2, ParticipantEvent.CALL_ENDED.getType())) {
                        String label = AppUtils.getLabel(this.adapter.context, "call_ended");
                        Integer seconds = callLog.getSeconds();
                        // A missing duration counts as zero seconds, which gives a seconds-only
                        // text.
                        int intValue = seconds != null ? seconds.intValue() : 0;
                        String str3;
                        // Example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and
                        // 3725 % 60 = 5 seconds, each passed through StringUtils.formatUnit and
                        // joined with spaces.
                        if (intValue >= 3600) {
                            String format = String.format("%s %s %s", Arrays.copyOf(new Object[]{StringUtils.formatUnit(intValue / 3600, "h"), StringUtils.formatUnit((intValue % 3600) / 60, "m"), StringUtils.formatUnit(intValue % 60, "s")}, 3));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            str3 = format;
                        } else if (intValue > 60) {
                            String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{StringUtils.formatUnit((intValue % 3600) / 60, "m"), StringUtils.formatUnit(intValue % 60, "s")}, 2));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                            str3 = format2;
                        } else {
                            str3 = StringUtils.formatUnit(intValue, "s");
                        }
                        str = StringUtils.join(label, " ", str3);
                    } else {
                        str = "";
                    }
                    this.binding.typeView.setVisibility(View.VISIBLE);
                    ((AppCompatTextView) this.binding.typeView).setText(str);
                } else {
                    this.binding.typeView.setVisibility(View.GONE);
                }
                String createdAt = callLog.getCreatedAt();
                // The time view is shown only when createdAt is non-empty, with the parsed date
                // formatted by AppHelper.formatTodayOrDate.
                if (createdAt != null && createdAt.length() != 0) {
                    Date parseDate = DateFormats.helper.parseDate(callLog.getCreatedAt());
                    this.binding.timeView.setVisibility(View.VISIBLE);
                    this.binding.timeView.setText(AppHelper.formatTodayOrDate(parseDate));
                } else {
                    this.binding.timeView.setVisibility(View.GONE);
                }
                // The click listener is attached whether or not the join view is visible, and it
                // carries the whole message with users and the adapter.
                this.binding.joinView.setOnClickListener(new ClickDispatcher(chatMessageWithUsers, 2, this.adapter));
            }
        }
    }
}
