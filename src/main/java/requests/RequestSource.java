package requests;

import api2.NoteApi;
import com.d2d.mobile.model.note.SaveNoteTemplateRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import network.ApiClient;

/**
 * Source of one request to the server, chosen by kind. Kind 1: saves a note template (the notes
 * screen's "save as template"); the answer is emitted on the main thread and the stream
 * completes, or the failure is emitted as the error.
 */
public final class RequestSource implements ObservableOnSubscribe<Object> {
    public final Object request;
    public final int kind;

    public RequestSource(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        if (kind != 1) {
            emitter.onError(new IllegalStateException("RequestSource: unknown kind " + kind));
            return;
        }
        NoteApi noteApi = ApiClient.getRetrofit(false).create(NoteApi.class);
        emitter.setDisposable(noteApi.saveNoteTemplate((SaveNoteTemplateRequest) request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    emitter.onNext(response);
                    emitter.onComplete();
                }, emitter::tryOnError));
    }
}
