/*
 * Reacts to taps on the patient detail screen, with clickAction choosing the action. Action 0
 * starts a chat for the shown patient through the view model, action 1 opens the fragment's chat
 * directly, and action 2 opens the contact-provider screen. Action 3 opens the chat bot with a
 * check-in event, and any other value opens it with a check-out event. Action 2 takes the patient
 * id from the fragment's arguments; the other actions that start screens use its patientId field.
 */
package app.patients;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.ActionCallback;
import app.chat.ChatSocketManager;
import chatstart.ChatStarter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.socket.AppConstants;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDetailClickListener implements View.OnClickListener {

    /**
     * 0 chat start, 1 open chat, 2 contact provider, 3 check-in bot, any other value check-out
     * bot.
     */
    public final int clickAction;
    public final PatientDetailFragment fragment;

    public void onClick(View view) {
        int clickAction = this.clickAction;
        PatientDetailFragment patientDetailFragment = this.fragment;
        switch (clickAction) {
            case 0: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                PatientListViewModel patientListViewModel =  fragment.viewModel;
                // Without a view model the tap does nothing.
                if (patientListViewModel != null) {
                    FragmentActivity requireActivity = patientDetailFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Both the patient id and name must be non-null; the checks below throw
                    // otherwise.
                    String patientId = patientDetailFragment.patientId;
                    String patientName = patientDetailFragment.patientName;
                    Intrinsics.checkNotNullParameter(patientId, "patientId");
                    Intrinsics.checkNotNullParameter(patientName, "patientName");
                    ChatSocketManager chatSocketManager = AppConstants.chatManager;
                    Observable eventSource = AppConstants.roomLeft;
                    final ChatStarter chatStarter = new ChatStarter(requireActivity, patientListViewModel, patientId, patientName, 8);
                    // The subscription is stored on the view model, disposing and replacing any earlier
                    // one, so only the latest chat start listens to the event stream.
                    Object previousSubscription = patientListViewModel.patientFilter;
                    if (previousSubscription instanceof Disposable) {
                        ((Disposable) previousSubscription).dispose();
                    }
                    patientListViewModel.patientFilter = eventSource.subscribe(new ActionCallback(chatStarter, 19));
                    // emitRoomLeave is called only after the new subscription exists, so the
                    // listener is in place before the leave for this patient is sent.
                    ChatSocketManager.emitRoomLeave(patientId);
                    return;
                }
                return;
            }
            case 1: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                // Action 1 skips the room-leave step and calls the fragment's openChat at once.
                patientDetailFragment.openChat();
                return;
            }
            case 2: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                Intent intent = new Intent(patientDetailFragment.getActivity(), ContactProviderActivity.class);
                // managedById is true here. patient_id comes from the fragment's arguments, so it
                // is null when the fragment was given none.
                intent.putExtra("managedById", true);
                BaseBundle arguments = patientDetailFragment.getArguments();
                String patientIdExtra = null;
                if (arguments != null) {
                    patientIdExtra = arguments.getString("patient_id");
                }
                intent.putExtra("patient_id", patientIdExtra);
                patientDetailFragment.startActivity(intent);
                return;
            }
            case 3: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                Intent intent2 = new Intent(patientDetailFragment.requireActivity(), ChatBotActivity.class);
                // Check-in and check-out differ only in the event string. Both set fromChat to
                // false and pass the fragment's patientId.
                intent2.putExtra("fromChat", false);
                intent2.putExtra("event", "patient_details_check_in");
                intent2.putExtra("patient_id", patientDetailFragment.patientId);
                patientDetailFragment.startActivity(intent2);
                return;
            }
            default: {
                int flag = PatientDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(patientDetailFragment, "this$0");
                Intent intent3 = new Intent(patientDetailFragment.requireActivity(), ChatBotActivity.class);
                intent3.putExtra("fromChat", false);
                intent3.putExtra("event", "patient_details_check_out");
                intent3.putExtra("patient_id", patientDetailFragment.patientId);
                patientDetailFragment.startActivity(intent3);
                return;
            }
        }
    }

    public PatientDetailClickListener(PatientDetailFragment patientDetailFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = patientDetailFragment;
    }

}
