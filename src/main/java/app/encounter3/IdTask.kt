package app.encounter3

import app.callbacks2.SwitchCallback
import app.signup.callbacks.ConfigManager
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi

/**
 * Requests the consent forms of one language ([id] is the language id) and hands them to the
 * subscriber. Kind 1 is the sign-up screen's list (consent type "signup"). The stored copy and the
 * emitted list come from SwitchCallback's consent step (22); the request is tied to the sign-up
 * view model's disposables, so it ends with the screen.
 */
class IdTask(private val id: Int, private val viewModel: ConfigManager, private val kind: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val type = if (kind == 1) "signup" else kind.toString()
        val consentStep = SwitchCallback(null, 22, emitter)
        val disposable = ApiClient.getRetrofit().create(ServiceApi::class.java)
            .getConsentForms(type, id)
            .subscribeOn(Schedulers.io())
            .subscribe({ response -> consentStep.invoke(response) }, { error -> emitter.tryOnError(error) })
        viewModel.compositeDisposable.add(disposable)
    }
}
