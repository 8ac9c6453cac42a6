/*
 * Hosts the chat bot screen and wires it to socket-driven event streams. onCreate reads launch
 * extras into the view model's running state and into static companion fields, then routes Rx
 * streams and LiveData from AppConstants through fresh ChatBotResponseHandler instances bound to
 * this activity. If the socket is already connected, it either reloads history for a running bot
 * or marks the bot active. onActivityResult sends results from screens this activity launched
 * either into the history or to the socket as save requests.
 */
package com.d2d.mobile.screens.chatbot

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.common.ProviderBaseActivity
import app.chatbot2.ChatBotResponseHandler
import app.chatbot2.ChatBotScreenContent
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.ChatBotResponse
import com.d2d.mobile.model.chatbot.ChatBotSaveRequest
import app.socket.AppConstants
import display.setStatusBarIcons
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.logging.Logger2
import app.chatbot3.ChatBotViewModel

class ChatBotActivity : ProviderBaseActivity() {

    companion object{

        /**
         * Companion fields outlive the activity instance; when the intent carries no extras at
         * all, event and patientId keep the values from the previous launch.
         */
        @JvmField var event : String = ""
        @JvmField var patientId : String = ""

        @JvmField var flag = false

        /** True while a chat bot answer is being saved on the socket (cleared by its save ack). */
        @JvmField var isSaving = false
    }

    @JvmField
    var viewModel: ChatBotViewModel? = null

    /**
     * These two flags are set only when extras are present, and then exactly one is true; with no
     * extras both stay false.
     */
    var wasInactive = false
    var wasActive = false

    /**
     * Holds the Rx subscriptions, which are not lifecycle-aware and so must be disposed in
     * onDestroy.
     */
    val disposables = CompositeDisposable()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ChatBotViewModel::class.java]
        intent.extras?.let {
            Logger2.log("STEP1")
            // Requires a Boolean under "fromChat" whenever extras exist, because the non-null cast
            // fails on a missing or differently typed value.
            viewModel?.runningState?.value = it["fromChat"] as Boolean

            if(viewModel?.isRunning() == true){
                wasActive = true
            }else{
                wasInactive = true
            }

            if(intent.hasExtra("event")){
                // An "event" extra must come with both it and "patient_id" as non-null strings, or
                // the !! assertions throw.
                event = intent.getStringExtra("event")!!
                patientId = intent.getStringExtra("patient_id")!!
                Logger2.log("STEP2:$event $patientId")
            }else{
                event = ""
                patientId = ""
            }
        }

        // Each subscription gets its own handler instance, all bound to this activity.
        disposables.add(AppConstants.chatBotEvents.subscribe(ChatBotResponseHandler(this).getChatBotEvent()))
        disposables.add(AppConstants.chatBotStateEvents.subscribe(ChatBotResponseHandler(this).getChatBotStateEvent()))


            setStatusBarIcons(this.window,false)
            setContent {
                ChatBotScreenContent(this)
            }



        // These LiveData observers are tied to this activity's lifecycle and are removed
        // automatically, unlike the Rx subscriptions above.
        viewModel?.chatBotStartEvent?.observe(this,
            ChatBotResponseHandler(this).getChatBotStartEvent())

        AppConstants.showChatBotEvent.observe(this,
            ChatBotResponseHandler(this).getShowChatBotEvent())

        AppConstants.closeChatBotEvent.observe(this,
            ChatBotResponseHandler(this).getCloseChatBotEvent())

        AppConstants.finishChatBotEvent.observe(this,
            ChatBotResponseHandler(this).getFinishChatBotEvent())

        AppConstants.errorEvent.observe(this,
            ChatBotResponseHandler(this).getErrorEvent())

        // The socket's chat bot acks (the next step, a saved step, the steps so far) go into the history.
        val botSteps = ChatBotResponseHandler(this).getChatBotEvent()
        AppConstants.chatBotRunResponse.observe(this) { botSteps.accept(it) }
        // A save ack contributes only its inner response, and only when it has the expected type
        // and that response is non-null.
        AppConstants.chatBotSaveResponse.observe(this) { (it as? com.d2d.mobile.model.chatbot.ChatBotSaveResponse)?.response?.let(botSteps::accept) }
        // Null entries in a history list are dropped, and the rest are fed one by one in list
        // order.
        AppConstants.chatBotHistory.observe(this) { (it as? List<*>)?.filterNotNull()?.forEach(botSteps::accept) }

        // Nothing in this block runs when the socket is not yet connected at creation time.
        if(AppConstants.isSocketConnected){
            viewModel?.enabledState?.value = false
            Logger2.log("Socket Connected" )
            if(viewModel?.isRunning() == true){
                viewModel?.loadHistory()
            }else{
                if(viewModel != null){
                    ChatBotViewModel.setChatBotActive(true)
                }
            }
        }

    }

    /*This disabled back press to close chatBot*/
   override fun onBackPressed() {
    }

    /**
     * Calls the superclass directly, bypassing the no-op override, so this is the one path to the
     * default back behaviour here.
     */
    fun finishOnBack(){
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clears view models early unless the activity is being recreated, then disposes
            // subscriptions; an exception from either is printed rather than allowed to crash teardown.
            if (!isChangingConfigurations) {
                viewModelStore.clear()
            }
            disposables.dispose()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A "vytals" result takes priority over "vytals_request"; the "chatBotAction" extra is
        // only consulted when "vytals" is present but carries no action.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("vytals")) {
            val response = data.extras?.get("vytals") as ChatBotResponse
            val chatBotAction = response.response
            if(chatBotAction?.chatBotAction != null){
                // Adds the returned action to the history with both flags false.
                viewModel?.updateHistory(chatBotAction.chatBotAction!!,
                    false,
                    false)
            }else if(data.hasExtra("chatBotAction")){
                val response = data.extras?.get("chatBotAction") as ChatBotAction
                AppConstants.chatSocketManager.emitChatBotSave(response)
            }
        }else if (resultCode == RESULT_OK && data != null && data.hasExtra("vytals_request")) {
            val response = data.extras?.get("vytals_request") as ChatBotSaveRequest
           // Forwards the request together with this activity as context.
           AppConstants.chatSocketManager.onChatBotSave(this, response)
        }

    }
}
