package androidx.navigation.compose;

import app.home.LoginStorageTask;

import com.d2d.mobile.model.user_login.LoginResponse;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's result steps, chosen by kind (the first and third constructor values are what the step
 * needs). Kinds 7 to 20 end a vitals request (VitalsResponseHandler): once the response's rows
 * are mapped and stored, the response itself goes to the waiting emitter. Kind 25 stores the
 * profile the home screen loaded (HomeViewModel.loadUserProfile) on a background thread. Kind 29 gives
 * the closed chats their synced rooms.
 */
public final class ResultSteps implements Function1<Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public ResultSteps(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind >= 7 && kind <= 20) {
            ((ObservableEmitter) first).onNext(second);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 23:
                // Kind 23: the customers of the signed-in user arrived (DispatchTask kind 3, the
                // customer code first); the response goes to the waiting emitter.
                ((ObservableEmitter) second).onNext(value);
                return Unit.INSTANCE;
            case 28: {
                // Kind 28: a page of the appointment's patient picker arrived (DashboardViewModel,
                // PatientListLoader 0: first the view model, then the locally read list); its
                // patients go on to be shown. Only an explicit error=false passes.
                com.d2d.mobile.model.PatientChunkResponse page = (com.d2d.mobile.model.PatientChunkResponse) value;
                if (!Boolean.FALSE.equals(page.getError())) throw new IllegalStateException("patients/chunk-list API error");
                java.util.List<?> patients = page.getInputData();
                return io.reactivex.rxjava3.core.Observable.just(patients != null ? new java.util.ArrayList<Object>(patients) : second);
            }
            case 25:
                new Thread(new LoginStorageTask(0, (LoginResponse) value)).start();
                return Unit.INSTANCE;
            case 26:
                // Kind 26: the push token arrived (HomeViewModel.fetchFcmToken); it is registered
                // with the backend and the request kept in the caller's reference.
                ((kotlin.jvm.internal.Ref.ObjectRef) first).element = ((provider.OpenEmrProvider) second).sendDeviceToken((String) value);
                return Unit.INSTANCE;
            case 27: {
                // Kind 27: the appointment list was loaded (ListLoadCallback) and its check-in states
                // read on a worker thread (ListDispatcher kind 1); the list's rows are shown on the
                // screen's thread, as the load's error path (ListLoadCallback mode 2) hands on.
                app.appointments.AppointmentsViewModel appointments = (app.appointments.AppointmentsViewModel) first;
                java.util.List rows = (java.util.List) second;
                Runnable show = () -> {
                    appointments.adapter.appointments = rows;
                    appointments.adapter.notifyDataSetChanged();
                };
                appointments.fragmentManager.runOnUiThread(show);
                return Unit.INSTANCE;
            }
            case 29: {
                // Kind 29: the closed chats after their sync (RoomsListMapper 0: the view model, then the
                // rooms read before it): the synced rooms, or the ones read before when it brought none.
                java.util.List<?> synced = ((com.d2d.mobile.model.chat.ChatRoom) value).getData();
                return io.reactivex.rxjava3.core.Observable.just(synced == null || synced.isEmpty() ? second : synced);
            }
            default:
                throw new IllegalArgumentException("no result step for kind " + kind);
        }
    }
}
