/*
 * Binds fragment_chat_detail to one final field per view, all set in the private constructor
 * through require, which finds each view by id under the root or throws. The class has no inflate,
 * so the caller inflates the layout itself and passes the root to bind. Construction either fills
 * all 43 looked-up fields or fails on the first missing id. The binding only holds references; it
 * reads and changes no view state, so whatever uses these fields decides what each view shows.
 */
package com.d2d.mobile.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d2d.mobile.customui.RelativeTimeTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mdstelehealth.provider.R;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

/**
 * View binding of fragment_chat_detail as ChatDetailFragment and chat.ChatDetailHandler use it: the room header
 * (participants, offline notice, encounter reason and its timer, notes), the message list, the Aztec composer
 * with its send/attach/record buttons, and the voice-recording and upload panels. Each field is the view of
 * the layout id of the same name; bind fails on the first one that is missing.
 */
public final class FragmentChatDetailBinding implements ViewBinding {
    /**
     * The bound root itself, cast from the given view rather than searched for; getRoot returns
     * it.
     */
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat audioRecordingLayout;
    public final AppCompatImageView btnAttachment;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView buttonChatSend1;
    public final AppCompatEditText chatEdittext1;
    public final RecyclerView chatList;
    public final AppCompatImageView chatVoiceRecording;
    /**
     * Despite its name, chronometer is a RelativeTimeTextView. The platform Chronometer widgets
     * are timerView1 and recordTimer.
     */
    public final RelativeTimeTextView chronometer;
    public final CardView cvRecording1;
    public final AppCompatTextView etReason;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgMicRecord;
    public final AppCompatImageView imgReasonInfo;
    public final LinearLayoutCompat linearTelraNo;
    public final LinearLayoutCompat llNotes;
    public final AppCompatEditText messageInput;
    public final AppCompatImageView paperclip;
    public final LinearLayoutCompat recordingLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout relativeTop;
    public final RecyclerView rvChat;
    public final LinearLayoutCompat selMediaLayout;
    public final AppCompatImageView selectedStopPlaying;
    public final LinearLayoutCompat sendLayout;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * sourceEditor, visualEditor and toolbarAjtec are only looked up here; nothing in this class
     * connects the editor to its source view or toolbar.
     */
    public final SourceViewEditText sourceEditor;
    public final AppCompatImageView stopPlaying;
    public final AppCompatTextView templateView;
    public final Chronometer timerView1;
    public final AztecToolbar toolbarAjtec;
    public final AppCompatTextView tvClosedChat;
    public final AppCompatTextView tvNoEncounter;
    public final AppCompatTextView tvNotes;
    public final AppCompatTextView tvOffline;
    public final AppCompatTextView tvParticipant;
    public final AppCompatTextView tvReasonLabel;
    public final LinearLayoutCompat uploadProgressLayout;
    public final AppCompatTextView usageTime;
    public final AztecText visualEditor;
    public final Chronometer recordTimer;
    public final LinearLayoutCompat inputLayout;
    public final LinearLayoutCompat keyboardDoneLayout;
    public final AppCompatTextView statusView;

    /**
     * The root is cast first, so a root that is not a LinearLayoutCompat fails with
     * ClassCastException before any lookup. After that, 43 separate searches run in field order,
     * and the first missing id stops construction. A view of another layout therefore fails at
     * audioRecordingLayout if that id is absent.
     */
    private FragmentChatDetailBinding(View root) {
        this.rootLayout = (LinearLayoutCompat) root;
        this.audioRecordingLayout = require(root, R.id.audioRecordingLayout);
        this.btnAttachment = require(root, R.id.btnAttachment);
        this.btnSend = require(root, R.id.btnSend);
        this.buttonChatSend1 = require(root, R.id.buttonChatSend1);
        this.chatEdittext1 = require(root, R.id.chatEdittext1);
        this.chatList = require(root, R.id.chatList);
        this.chatVoiceRecording = require(root, R.id.chatVoiceRecording);
        this.chronometer = require(root, R.id.chronometer);
        this.cvRecording1 = require(root, R.id.cvRecording1);
        this.etReason = require(root, R.id.etReason);
        this.imgEdit = require(root, R.id.imgEdit);
        this.imgMicRecord = require(root, R.id.imgMicRecord);
        this.imgReasonInfo = require(root, R.id.imgReasonInfo);
        this.linearTelraNo = require(root, R.id.linearTelraNo);
        this.llNotes = require(root, R.id.llNotes);
        this.messageInput = require(root, R.id.messageInput);
        this.paperclip = require(root, R.id.paperclip);
        this.recordingLayout = require(root, R.id.recordingLayout);
        this.refreshLayout = require(root, R.id.refreshLayout);
        this.relativeTop = require(root, R.id.relativeTop);
        this.rvChat = require(root, R.id.rvChat);
        this.selMediaLayout = require(root, R.id.selMediaLayout);
        this.selectedStopPlaying = require(root, R.id.selectedStopPlaying);
        this.sendLayout = require(root, R.id.sendLayout);
        this.shimmerLayout = require(root, R.id.shimmerLayout);
        this.sourceEditor = require(root, R.id.sourceEditor);
        this.stopPlaying = require(root, R.id.stopPlaying);
        this.templateView = require(root, R.id.templateView);
        this.timerView1 = require(root, R.id.timerView1);
        this.toolbarAjtec = require(root, R.id.toolbarAjtec);
        this.tvClosedChat = require(root, R.id.tvClosedChat);
        this.tvNoEncounter = require(root, R.id.tvNoEncounter);
        this.tvNotes = require(root, R.id.tvNotes);
        this.tvOffline = require(root, R.id.tvOffline);
        this.tvParticipant = require(root, R.id.tvParticipant);
        this.tvReasonLabel = require(root, R.id.tvReasonLabel);
        this.uploadProgressLayout = require(root, R.id.uploadProgressLayout);
        this.usageTime = require(root, R.id.usageTime);
        this.visualEditor = require(root, R.id.visualEditor);
        this.recordTimer = require(root, R.id.recordTimer);
        this.inputLayout = require(root, R.id.inputLayout);
        this.keyboardDoneLayout = require(root, R.id.keyboardDoneLayout);
        this.statusView = require(root, R.id.statusView);
    }

    /**
     * Returns the view typed as the field receiving it; a view whose class does not match that
     * field throws ClassCastException at the assignment in the constructor. When nothing under
     * root has the id, the exception message resolves the id to its full resource name through
     * root's resources.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * This is the only entry point, because there is no inflate. The caller must pass the root of
     * an already inflated fragment_chat_detail.
     */
    public static FragmentChatDetailBinding bind(View rootView) {
        return new FragmentChatDetailBinding(rootView);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
