package viewmodel

import android.app.Activity
import com.d2d.mobile.model.video_call.VoipTokenResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi

/**
 * The video call's requests to the backend: the Twilio access token of a room and the notice that
 * rings the other side. Each request runs on the IO scheduler and answers on the main thread;
 * the subscriptions the call keeps go to [disposables], disposed when the call ends.
 */
class VideoViewModel(val activity: Activity) {
    @JvmField
    val disposables = CompositeDisposable()

    private fun api(): ServiceApi = ApiClient.getRetrofit().create(ServiceApi::class.java)

    /** The token for [roomId] (the backend generates one per room). */
    fun getAccessToken(roomId: String?): Observable<VoipTokenResponse> =
        api().getVoipToken(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Tells the backend to ring [toUser] for [roomId]; hasVideo goes as 1 or 0. */
    fun sendMobileVideoChat(roomId: String?, toUser: String?, isVideoCall: Boolean): Observable<Any> =
        api().sendVideoCall(roomId, toUser, if (isVideoCall) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Joins the call's room once the token is stored (CallState.accessToken). */
    fun connectToRoom(roomName: String) {
        socket.VideoCallController.connectToRoom(roomName)
    }
}
