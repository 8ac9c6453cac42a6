package chatstart;

import android.app.Activity;
import android.content.Intent;

import app.patients.PatientListViewModel;

import com.d2d.mobile.screens.chat.ChatListActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the chat of a patient once the socket reports the patient's room is ready (the patient detail
 * screen's chat action, kind 8): the wait is over, so its subscription is disposed, and the chat list
 * screen starts on the patient.
 */
public final class ChatStarter implements Function1<Object, Object> {
    public final Activity activity;
    public final PatientListViewModel viewModel;
    public final String patientId;
    public final String patientName;
    public final int kind;

    public ChatStarter(Activity activity, PatientListViewModel viewModel, String patientId, String patientName, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.patientId = patientId;
        this.patientName = patientName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        Disposable waiting = viewModel.patientFilter;
        if (waiting != null) {
            waiting.dispose();
            viewModel.patientFilter = null;
        }
        Intent intent = new Intent(activity, ChatListActivity.class);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("patient_name", patientName);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
