package common;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import api2.NoteApi;
import app.ui.callbacks.MonitoringViewModel;
import app.ui.callbacks.ResponseHandler;
import com.d2d.mobile.model.note.AddNoteRequest;
import com.d2d.mobile.model.note.NoteTemplateResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import network.ApiClient;

/**
 * Work of the notes screen, chosen by kind; the two values are those the kind names.
 * Kind 22 (request, 22, view model), as a source: saves the note; on success the notes are
 * reloaded and false ("no failure") is emitted, a reply flagged as an error emits true, and a
 * failed call is the stream's error.
 * Kind 23 (view model, 23, query), as a callable: the loaded templates whose title holds the query
 * (case-insensitively), in their order; an empty query keeps them all.
 */
public final class RequestCallable implements Callable<Object>, ObservableOnSubscribe<Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public RequestCallable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object call() {
        if (kind != 23) {
            throw new IllegalStateException("RequestCallable: kind " + kind + " is not a callable");
        }
        MonitoringViewModel viewModel = (MonitoringViewModel) first;
        String query = ((String) second).trim().toLowerCase(Locale.getDefault());
        List<Object> matches = new ArrayList<>();
        for (Object item : viewModel.templateList) {
            String title = ((NoteTemplateResponse.InputData) item).getTitle();
            if (query.isEmpty() || (title != null && title.toLowerCase(Locale.getDefault()).contains(query))) {
                matches.add(item);
            }
        }
        return matches;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        if (kind != 22) {
            emitter.onError(new IllegalStateException("RequestCallable: kind " + kind + " is not a source"));
            return;
        }
        AddNoteRequest request = (AddNoteRequest) first;
        MonitoringViewModel viewModel = (MonitoringViewModel) second;
        NoteApi noteApi = ApiClient.getRetrofit(false).create(NoteApi.class);
        ResponseHandler onSuccess = new ResponseHandler(viewModel, emitter, 0);
        emitter.setDisposable(noteApi.storeMedRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess::invoke, emitter::tryOnError));
    }
}
