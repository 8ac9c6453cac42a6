/*
 * Reacts to the events of a Twilio video Room. Each callback writes a status line to
 * CallState.statusText when that view exists, logs the event, and hands call work to
 * socket.VideoCallController. On connect it stores the local participant, attaches the first
 * remote participant and reports the room sid for the chat bot. A joining participant stops the
 * ringtone and is attached, and a leaving one is removed. On disconnect it stops any ring tone and
 * clears the stored room and local participant. All handlers except the recording ones catch their
 * own exceptions, so a failure skips the rest of that callback without reaching the SDK.
 */
package app.socket;

import socket.VideoCallController;
import android.media.ToneGenerator;
import android.widget.TextView;

import app.chat.ChatSocketManager;
import app.logging.Logger2;
import app.logging.ErrorLogger;

import com.d2d.mobile.global.AppGlobals;
import com.twilio.video.LocalParticipant;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

public final class RoomEventListener implements Room.Listener {
    @Override
    public final void onConnectFailure(Room room, TwilioException twilioException) {
        try {
            // Ringing stops first, then configureAudio(false) and initializeUI run in that order,
            // after the status text and log.
            VideoCallController.stopRingTone();
            TextView tvBottom = CallState.statusText;
            if (tvBottom != null) {
                tvBottom.setText("Failed to connect");
            }
            Logger2.log("Room.Listener onConnectFailure Failed to connect " + room.getName(), false);
            VideoCallController.configureAudio(false);
            VideoCallController.initializeUI();
        } catch (Exception e) {
            ErrorLogger.logError("onConnectFailure error: ", e, false);
        }
    }

    @Override
    public final void onConnected(Room room) {
        try {
            // The video message is sent only when neither isConnecting nor isRoomConnected is set.
            if (!CallState.isConnecting && !CallState.isRoomConnected) {
                VideoCallController.sendVideoMessage();
            }
            LocalParticipant localParticipant = room.getLocalParticipant();
            CallState.localParticipant = localParticipant;
            // The shared listener is attached only when the SDK returned a participant;
            // CallState.localParticipant is stored either way, so it may be null afterwards.
            if (localParticipant != null) {
                localParticipant.setListener(CallState.localParticipantListener);
            }
            TextView tvBottom = CallState.statusText;
            if (tvBottom != null) {
                tvBottom.setText("Connected to " + room.getName());
            }
            Logger2.log("Room.Listener onConnected Connected to " + room.getName(), false);
            // Only the first remote participant is attached here.
            for (RemoteParticipant remoteParticipant : room.getRemoteParticipants()) {
                // Because of the break, any other participant already in the room is not attached
                // here; people who join later arrive through onParticipantConnected.
                VideoCallController.addRemoteParticipant(remoteParticipant);
                break;
            }

            ChatSocketManager manager = AppConstants.chatSocketManager;
            String roomName = AppConstants.roomName;
            // An empty AppConstants.roomName falls back to AppGlobals.authToken as the name sent
            // with the room sid.
            if (roomName.length() == 0) {
                roomName = AppGlobals.authToken;
            }
            String sid = room.getSid();
            ChatSocketManager.emitChatBotRoom(sid, roomName);
        } catch (Exception e) {
            ErrorLogger.logError("onConnected error: ", e, false);
        }
    }

    @Override
    public final void onDisconnected(Room room, TwilioException twilioException) {
        try {
            // The tone is stopped only while isRinging is set. If that fails and even its logging
            // fails, the handler returns before clearing any state.
            if (CallState.isRinging) {
                ToneGenerator toneGenerator = CallState.ringTone;
                if (toneGenerator != null) {
                    toneGenerator.stopTone();
                }
            }
        } catch (Exception e) {
            try {
                Logger2.log("stopRingPlayer error: " + e, false);
            } catch (Exception ex) {
                ErrorLogger.logError("onDisconnected error: ", ex, false);
                return;
            }
        }
        try {
            // Clears the local participant first. The status text is set twice, and the second,
            // longer text is the one that stays.
            CallState.localParticipant = null;
            TextView tvBottom = CallState.statusText;
            if (tvBottom != null) {
                tvBottom.setText("Disconnected from " + room.getName());
            }
            Logger2.log("Room.Listener onDisconnected Disconnected from " + room.getName(), false);
            TextView tvBottom2 = CallState.statusText;
            if (tvBottom2 != null) {
                tvBottom2.setText("Room.Listener onDisconnected Disconnected from " + room.getName());
            }
            // Cleared last, so if an earlier step throws, CallState.room keeps the old room.
            CallState.room = null;
        } catch (Exception exb) {
            ErrorLogger.logError("onDisconnected error: ", exb, false);
        }
    }

    @Override
    public final void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        try {
            // Ringing stops as soon as anyone joins, before that participant's views are attached.
            VideoCallController.stopRingTone();
            VideoCallController.addRemoteParticipant(remoteParticipant);
            Logger2.log("Room.Listener onParticipantConnected " + room.getName(), false);
        } catch (Exception e) {
            ErrorLogger.logError("onParticipantConnected error: ", e, false);
        }
    }

    @Override
    public final void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        try {
            // Removal gets both the room and the leaving participant.
            VideoCallController.removeRemoteParticipant(room, remoteParticipant);
            Logger2.log(" Room.Listener onParticipantDisconnected " + room.getName(), false);
        } catch (Exception e) {
            ErrorLogger.logError("onParticipantDisconnected error: ", e, false);
        }
    }


    @Override
    public final void onReconnected(Room room) {
        try {
            // A reconnect only restores the status text; participants and stored call state are
            // left as they were.
            TextView tvBottom = CallState.statusText;
            if (tvBottom != null) {
                tvBottom.setText("Connected to " + room.getName());
            }
            Logger2.log("Room.Listener onReconnected Connected to " + room.getName(), false);
        } catch (Exception e) {
            ErrorLogger.logError("onReconnected error: ", e, false);
        }
    }

    @Override
    public final void onReconnecting(Room room, TwilioException twilioException) {
        try {
            TextView tvBottom = CallState.statusText;
            if (tvBottom != null) {
                tvBottom.setText("Reconnecting to " + room.getName());
            }
            Logger2.log("Room.Listener onReconnecting Reconnecting to " + room.getName(), false);
        } catch (Exception e) {
            ErrorLogger.logError("onReconnecting error: ", e, false);
        }
    }


    @Override
    public final void onRecordingStarted(Room room) {
        // Recording events are only logged, and unlike the other callbacks they have no try block.
        Logger2.logEvent("onRecordingStarted", false);
    }

    @Override
    public final void onRecordingStopped(Room room) {
        Logger2.logEvent("onRecordingStopped", false);

    }
}
