/*
 * Starts a food diary upload each time the Observable built around it is subscribed. It creates
 * the PatientDataApi service from ApiClient's Retrofit and sends the stored multipart session part
 * and 23 request bodies through addFoodDiaryEntry. It then relays the outcome to the outer
 * emitter. The request runs on the io scheduler, and its results arrive on the Android main
 * thread, where ApiResultHandler instances bound to the emitter take the success and error values.
 */
package food.ui;

import api.PatientDataApi;

import app.encounter.ApiResultHandler;
import network.ApiClient;

import io.reactivex.rxjava3.core.ObservableEmitter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class InitDataSubscriber implements ObservableOnSubscribe {
    /**
     * The first multipart argument; the bodies below follow it in the exact parameter order
     * addFoodDiaryEntry takes, so reordering them changes which request part each body fills.
     */
    public final MultipartBody.Part session;
    public final RequestBody fileA;
    public final RequestBody fileB;
    public final RequestBody fileC;
    public final RequestBody fileD;
    public final RequestBody fileE;
    public final RequestBody fileF;
    public final RequestBody fileG;
    public final RequestBody fileH;
    public final RequestBody fileI;
    public final RequestBody fileJ;
    public final RequestBody fileK;
    public final RequestBody fileL;
    public final RequestBody fileM;
    public final RequestBody fileN;
    public final RequestBody fileO;
    public final RequestBody fileP;
    public final RequestBody fileQ;
    public final RequestBody fileR;
    public final RequestBody fileS;
    public final RequestBody fileT;
    public final RequestBody fileU;
    public final RequestBody fileV;
    public final RequestBody fileW;

    public final @Override void subscribe(ObservableEmitter emitter) {
        // Built anew on each subscription, so every subscriber to the outer Observable sends its
        // own request.
        PatientDataApi api = (PatientDataApi) ApiClient.getRetrofit(true).create(PatientDataApi.class);

        Observable onMain = api.addFoodDiaryEntry(this.session, this.fileA, this.fileB, this.fileC, this.fileD, this.fileE,
                this.fileF, this.fileG, this.fileH, this.fileI, this.fileJ, this.fileK, this.fileL, this.fileM,
                this.fileN, this.fileO, this.fileP, this.fileQ, this.fileR, this.fileS, this.fileT, this.fileU,
                this.fileV, this.fileW).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Both handlers hold the outer emitter; FunctionConsumer kinds 17 and 18 only forward each
        // value to them unchanged.
        ApiResultHandler onSuccessHandler = new ApiResultHandler(22, emitter);
        FunctionConsumer onNextConsumer = new FunctionConsumer(onSuccessHandler, 17);

        ApiResultHandler onErrorHandler = new ApiResultHandler(23, emitter);
        FunctionConsumer onErrorConsumer = new FunctionConsumer(onErrorHandler, 18);

        // Completion is ignored, so the outer emitter is finished only by whatever the two
        // handlers do.
        Action onCompleteAction = Functions.EMPTY_ACTION;
        onMain.subscribe(onNextConsumer, onErrorConsumer, onCompleteAction);
    }

    /**
     * Arguments arrive in the order they are later passed to addFoodDiaryEntry; nothing is checked
     * here.
     */
    public InitDataSubscriber(MultipartBody.Part session, RequestBody fileA, RequestBody fileB, RequestBody fileC,
            RequestBody fileD, RequestBody fileE, RequestBody fileF, RequestBody fileG, RequestBody fileH,
            RequestBody fileI, RequestBody fileJ, RequestBody fileK, RequestBody fileL, RequestBody fileM,
            RequestBody fileN, RequestBody fileO, RequestBody fileP, RequestBody fileQ, RequestBody fileR,
            RequestBody fileS, RequestBody fileT, RequestBody fileU, RequestBody fileV, RequestBody fileW) {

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
