package food.ui;

import api.ApiConfig;
import api.PatientDataApi;

import app.melvotra.ActionCallback;
import app.encounter.ApiResultHandler;
import app.format.AppUtils;

import emitters.Emitter;

import http.ContentType;
import http.RequestHolder;
import http.Session;
import http.UploadMediaRequest;

import schedulers.Schedulers;

import streams.Observable;
import streams.ObservableOnSubscribe;

import uischedulers.AndroidSchedulers;

/**
 * Sends the session and twenty-three upload parts to initData when subscribed, and passes the
 * outcome to the emitter.
 */
public final class InitDataSubscriber implements ObservableOnSubscribe {
    public final Session session;
    public final UploadMediaRequest fileA;
    public final UploadMediaRequest fileB;
    public final UploadMediaRequest fileC;
    public final UploadMediaRequest fileD;
    public final UploadMediaRequest fileE;
    public final UploadMediaRequest fileF;
    public final UploadMediaRequest fileG;
    public final UploadMediaRequest fileH;
    public final UploadMediaRequest fileI;
    public final UploadMediaRequest fileJ;
    public final UploadMediaRequest fileK;
    public final UploadMediaRequest fileL;
    public final UploadMediaRequest fileM;
    public final UploadMediaRequest fileN;
    public final UploadMediaRequest fileO;
    public final UploadMediaRequest fileP;
    public final UploadMediaRequest fileQ;
    public final UploadMediaRequest fileR;
    public final UploadMediaRequest fileS;
    public final UploadMediaRequest fileT;
    public final UploadMediaRequest fileU;
    public final UploadMediaRequest fileV;
    public final UploadMediaRequest fileW;

    public final @Override void subscribe(Emitter emitter) {
        ContentType contentType = ApiConfig.contentType;
        // The client options given here decide how the API is built; changing them affects every
        // call through it.
        PatientDataApi api = (PatientDataApi) AppUtils.getClient(true, false, 6).create(PatientDataApi.class);

        // The network call runs on the io scheduler and its results come back on the main thread.
        Observable onMain = api.initData(this.session, this.fileA, this.fileB, this.fileC, this.fileD, this.fileE,
                this.fileF, this.fileG, this.fileH, this.fileI, this.fileJ, this.fileK, this.fileL, this.fileM,
                this.fileN, this.fileO, this.fileP, this.fileQ, this.fileR, this.fileS, this.fileT, this.fileU,
                this.fileV, this.fileW).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread());

        // Kinds 22 and 23 tell the handler to send the result or the error to the emitter; 17 and
        // 18 only label the wrapping consumers.
        ApiResultHandler onSuccessHandler = new ApiResultHandler(22, emitter);
        FunctionConsumer onNextConsumer = new FunctionConsumer(onSuccessHandler, 17);

        ApiResultHandler onErrorHandler = new ApiResultHandler(23, emitter);
        FunctionConsumer onErrorConsumer = new FunctionConsumer(onErrorHandler, 18);

        ActionCallback onCompleteAction = new ActionCallback(24);
        // Nothing keeps the returned subscription, so this call cannot be cancelled from here.
        onMain.subscribe(onNextConsumer, onErrorConsumer, onCompleteAction);
    }

    /**
     * Parts are passed to the API in the same A to W order they are received; reordering them here
     * changes which part each server field gets.
     */
    public InitDataSubscriber(Session session, RequestHolder fileA, RequestHolder fileB, RequestHolder fileC,
            RequestHolder fileD, RequestHolder fileE, RequestHolder fileF, RequestHolder fileG, RequestHolder fileH,
            RequestHolder fileI, RequestHolder fileJ, RequestHolder fileK, RequestHolder fileL, RequestHolder fileM,
            RequestHolder fileN, RequestHolder fileO, RequestHolder fileP, RequestHolder fileQ, RequestHolder fileR,
            RequestHolder fileS, RequestHolder fileT, RequestHolder fileU, RequestHolder fileV, RequestHolder fileW) {

        this.session = session;
        this.fileA = fileA;
        this.fileB = fileB;
        this.fileC = fileC;
        this.fileD = fileD;
        this.fileE = fileE;
        this.fileF = fileF;
        this.fileG = fileG;
        this.fileH = fileH;
        this.fileI = fileI;
        this.fileJ = fileJ;
        this.fileK = fileK;
        this.fileL = fileL;
        this.fileM = fileM;
        this.fileN = fileN;
        this.fileO = fileO;
        this.fileP = fileP;
        this.fileQ = fileQ;
        this.fileR = fileR;
        this.fileS = fileS;
        this.fileT = fileT;
        this.fileU = fileU;
        this.fileV = fileV;
        this.fileW = fileW;
    }
}
