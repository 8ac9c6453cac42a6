package app.notes;

import api2.NoteApi;
import app.chattemplate.TemplateConsumer;
import app.encounter.ApiResultHandler;
import app.melvotra.CompletionAction;
import app.ui.callbacks.MonitoringViewModel;
import app.ui.callbacks.ResponseHandler;
import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.note.DeleteNoteRequest;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import network.ApiClient;

/**
 * Deletes a patient note (the notes screen's delete dialog), as an Observable.create source: the
 * request runs on the io scheduler, the monitoring view model takes the response on the main
 * thread (ResponseHandler 1) and a failure goes to the subscriber through the emitter. The same
 * request as CallbackDispatcher's kind 21.
 */
public final class DeleteNoteSource implements ObservableOnSubscribe<Object> {
    private final DeleteNoteRequest request;
    private final MonitoringViewModel viewModel;

    public DeleteNoteSource(DeleteNoteRequest request, MonitoringViewModel viewModel) {
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        NoteApi noteApi = ApiClient.getRetrofit(false).create(NoteApi.class);
        Observable<CommonResponse> call = noteApi.deleteMedRecord(request);
        Observable scheduled = call.subscribeOn(app.schedulers.Schedulers.io).observeOn(app.rxandroid.AndroidSchedulers.mainThread());
        TemplateConsumer onNext = new TemplateConsumer(new ResponseHandler(viewModel, emitter, 1), 29);
        NoteConsumer onError = new NoteConsumer(new ApiResultHandler(7, emitter), 0);
        scheduled.subscribe(onNext, onError, new CompletionAction(14));
    }
}
