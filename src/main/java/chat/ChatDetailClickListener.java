/*
 * Handles the chat detail screen's clicks, with one instance per control: the action code given at
 * construction picks what onClick does with the fragment it holds. Codes 0 to 5 go back, ask to
 * close the room, start a call, open the encounter list, open the template picker and ask for the
 * microphone permission. Code 6 cancels a voice recording, and any other code finishes one and
 * sends it. Both recording branches share the fragment's MediaRecorder field, which they stop,
 * release and set to null. They also swap the binding's recording panel back for the input panel.
 */
package chat;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListActivity;
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity;
import com.mdstelehealth.provider.R;

import app.common.AppUtils;

import app.logging.ErrorLogger;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

public final class ChatDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ChatDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ChatDetailFragment chatDetailFragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    // requireActivity throws once the fragment is detached, so the exception is
                    // logged instead of crashing the click.
                    chatDetailFragment.requireActivity().onBackPressed();
                    return;
                } catch (Exception e) {
                    AppUtils.logException(e);
                    return;
                }
            case 1:
                try {
                    chatDetailFragment.showCloseRoomAlert();
                    return;
                } catch (Exception e2) {
                    String message = e2.getMessage();
                    if (message != null) {
                        // Only a non-null exception message is reported to Sentry; the exception
                        // is logged either way.
                        Sentry.captureMessage("displayCloseRoom : ".concat(message), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e2);
                    return;
                }
            case 2:
                chatDetailFragment.displayCall();
                return;
            case 3:
                Intent intent = new Intent(chatDetailFragment.requireActivity(), (Class<?>) EncounterListActivity.class);
                intent.putExtra("roomId", chatDetailFragment.roomId);
                MembersItem membersItem = chatDetailFragment.patientMember;
                String userId;
                // Without a patient member or its user id, an empty patient_id is sent, so the
                // extra is always a string.
                if (membersItem == null || (userId = membersItem.getUserId()) == null) {
                    userId = "";
                }
                intent.putExtra("patient_id", userId);
                chatDetailFragment.startActivity(intent);
                return;
            case 4:
                FragmentActivity activity = chatDetailFragment.requireActivity();
                Intent intent2 = new Intent(activity, (Class<?>) ChatTemplateActivity.class);
                // Launched through the fragment's result launcher with no options, so the picked
                // template comes back to that launcher's callback instead of through
                // startActivity.
                chatDetailFragment.documentLauncher.launch(intent2, null);
                return;
            case 5:
                try {
                    app.home.callbacks.PermissionHelper permissionRequester = chatDetailFragment.permissionRequester;
                    // With no permission requester nothing happens; otherwise the request's result
                    // is handled by a ChatDetailHandler bound to this fragment.
                    if (permissionRequester != null) {
                        permissionRequester.requestPermission("android.permission.RECORD_AUDIO").subscribe(new Function1Adapter(new ChatDetailHandler(chatDetailFragment, 20), 7));
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    ErrorLogger.logError("requestRecordAudioPermission error: ", e3, false);
                    AppUtils.logException(e3);
                    return;
                }
            case 6:
                // Cancels the recording. The recorder is stopped and
                // released, and the field is cleared so it is not released again later. No message
                // is sent.
                chatDetailFragment.getBinding3().recordingLayout.setVisibility(View.GONE);
                chatDetailFragment.getBinding3().inputLayout.setVisibility(View.VISIBLE);
                chatDetailFragment.getBinding3().recordTimer.stop();
                MediaRecorder mediaRecorder = chatDetailFragment.mediaRecorder;
                if (mediaRecorder != null) {
                    try {
                        // MediaRecorder.stop throws a RuntimeException when no data was recorded;
                        // it is caught so that release still runs.
                        mediaRecorder.stop();
                    } catch (RuntimeException e4) {
                        AppUtils.logException(e4);
                    }
                    mediaRecorder.release();
                }
                chatDetailFragment.mediaRecorder = null;
                return;
            default:
                chatDetailFragment.getBinding3().recordingLayout.setVisibility(View.GONE);
                chatDetailFragment.getBinding3().inputLayout.setVisibility(View.VISIBLE);
                // Whole seconds recorded, read from the timer's base before stopping: a base of
                // 10,000 ms and a current time of 17,600 ms give 7.
                int elapsedRealtime = (int) ((SystemClock.elapsedRealtime() - chatDetailFragment.getBinding3().recordTimer.getBase()) / 1000);
                chatDetailFragment.getBinding3().recordTimer.stop();
                MediaRecorder mediaRecorder2 = chatDetailFragment.mediaRecorder;
                if (mediaRecorder2 != null) {
                    try {
                        mediaRecorder2.stop();
                    } catch (RuntimeException e5) {
                        // A failed stop leaves nothing usable to send, so the recorder is released
                        // and cleared and the click ends here.
                        AppUtils.logException(e5);
                        mediaRecorder2.release();
                        chatDetailFragment.mediaRecorder = null;
                        return;
                    }
                    mediaRecorder2.release();
                }
                chatDetailFragment.mediaRecorder = null;
                String string = chatDetailFragment.getString(R.string.audio_msg);
                // Sends the audio file at the fragment's audioFilePath, with the duration in
                // seconds and the localized audio label as its text.
                ChatDetailFragment.sendMessageAsync(chatDetailFragment, elapsedRealtime, string, "audio/mp3", null, chatDetailFragment.audioFilePath, null, null, null, null, 488);
                return;
        }
    }

    public ChatDetailClickListener(ChatDetailFragment chatDetailFragment, int i) {
        this.action = i;
        this.fragment = chatDetailFragment;
    }
}
