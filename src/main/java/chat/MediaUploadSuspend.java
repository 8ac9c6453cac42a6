/*
 * Uploads a media file with its metadata as one multipart request when run as a coroutine body.
 * invokeSuspend turns the file path into a form part named file, and each optional metadata value
 * into a plain-text part, or null when that value is absent. It then sends them through
 * ServiceApi.uploadMedia on RxJava's io scheduler, with success and error delivered to
 * UploadMediaCallback on the Android main thread. The coroutine ends right after subscribing, and
 * the subscription is kept in the view model's disposables.
 */
package chat;

import network.api.ServiceApi;
import network.ApiClient;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import kotlin.jvm.functions.Function2;


import okhttp3.RequestBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;


import kotlin.ResultKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaUploadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final String contentType;
    public final String description;
    public final Integer width;
    public final String title;
    public final String subtitle;
    public final Long size;
    public final Integer height;
    public final Integer duration;
    public final ChatDetailViewModel viewModel;

    @Override
    public final Object invoke(Object object, Object object2) {
        ((MediaUploadSuspend) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(object);
        File file = new File(this.filePath);
        RequestBody requestBody = null;
        // The file part's media type comes from contentType; a null contentType leaves the part
        // without a declared type.
        RequestBody requestBody2 = RequestBody.create(file, this.contentType != null ? MediaType.parse(this.contentType) : null);
        // The part keeps the file's own name, the last element of filePath.
        MultipartBody.Part createFormDataPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody2);
        RequestBody create;
        // The content type is also sent as its own text part, alongside the file.
        if (this.contentType != null) {
            create = RequestBody.create(this.contentType, MediaType.parse("text/plain"));
        } else {
            create = null;
        }
        RequestBody create2;
        if (this.description != null) {
            create2 = RequestBody.create(this.description, MediaType.parse("text/plain"));
        } else {
            create2 = null;
        }
        RequestBody create3;
        if (this.width != null) {
            // Numbers are sent as their decimal text, so a width of 640 becomes the part body 640.
            create3 = RequestBody.create("" + this.width, MediaType.parse("text/plain"));
        } else {
            create3 = null;
        }
        RequestBody create4;
        if (this.title != null) {
            create4 = RequestBody.create(this.title, MediaType.parse("text/plain"));
        } else {
            create4 = null;
        }
        RequestBody create5;
        if (this.subtitle != null) {
            create5 = RequestBody.create(this.subtitle, MediaType.parse("text/plain"));
        } else {
            create5 = null;
        }
        RequestBody create6;
        if (this.size != null) {
            create6 = RequestBody.create("" + this.size, MediaType.parse("text/plain"));
        } else {
            create6 = null;
        }
        RequestBody create7;
        // Height and duration parts are built only when their own values are present.
        if (this.height != null) {
            create7 = RequestBody.create(String.valueOf(this.height), MediaType.parse("text/plain"));
        } else {
            create7 = null;
        }
        if (this.duration != null) {
            requestBody = RequestBody.create(String.valueOf(this.duration), MediaType.parse("text/plain"));
        }
        // Parts go to uploadMedia in the order file, content type, description, title, subtitle,
        // width, size, height, duration. Callback kind 0 is wrapped as the success consumer and
        // kind 1 as the error consumer.
        Disposable disposable = ApiClient.getRetrofit(true).create(ServiceApi.class).uploadMedia(createFormDataPart, create, create2, create4, create5, create3, create6, create7, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Function1Adapter(new UploadMediaCallback(this.viewModel, 0), 12), new Function1Adapter(new UploadMediaCallback(this.viewModel, 1), 13));
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        chatDetailViewModel.disposables.add(disposable);
        return Unit.INSTANCE;
    }

    public MediaUploadSuspend(String filePath, String contentType, String description, Integer width, String title, String subtitle, Long size, Integer height, Integer duration, ChatDetailViewModel chatDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.contentType = contentType;
        this.description = description;
        this.width = width;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.height = height;
        this.duration = duration;
        this.viewModel = chatDetailViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call builds a new instance bound to the supplied continuation, with the same
        // captured arguments.
        return new MediaUploadSuspend(this.filePath, this.contentType, this.description, this.width, this.title, this.subtitle, this.size, this.height, this.duration, this.viewModel, continuation);
    }
}
