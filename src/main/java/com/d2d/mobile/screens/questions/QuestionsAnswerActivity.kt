/*
 * Sets up a question-and-answer chat screen. It copies the launching intent's extras into shared
 * ChatViewModel fields and then obtains the ViewModel. It wires two AppConstants Rx streams and
 * two LiveData sources to QuestionsChatHandler instances, renders QuestionsContent through Compose
 * and, when AppConstants.isEnabled, asks the chat socket manager to start the questionnaire. The
 * Rx subscriptions are collected in one CompositeDisposable that onDestroy disposes, while the
 * LiveData observers end with the activity's lifecycle.
 */
package com.d2d.mobile.screens.questions

import android.os.Bundle

import app.common.ProviderBaseActivity

import health.progress.ProgressFunctionWrapper

import app.questions.ChatViewModel
import app.questions.QuestionsChatHandler
import app.questions.QuestionsContent

import androidx.core.view.WindowCompat

import androidx.lifecycle.Observer

import app.callbacks3.ComposeActivityHelper

import io.reactivex.rxjava3.disposables.CompositeDisposable

import androidx.lifecycle.ViewModelProvider

import app.socket.AppConstants

class QuestionsAnswerActivity : ProviderBaseActivity() {
    /**
     * Assigned once in onCreate; it is nullable, so later uses go through safe calls.
     */
    var viewModel: ChatViewModel? = null
    var questionName: String = ""
    var initialized = false
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared ChatViewModel fields are written before the ViewModel is fetched and before
        // startQuestionnaire reads subtype and questionId at the end of onCreate. A missing extra
        // resets a field to "" or 0, so a value set by an earlier launch does not carry over.
        intent?.let {
            if (it.hasExtra("subtype")) {
                ChatViewModel.subtype = it.getStringExtra("subtype")!!
            } else {
                ChatViewModel.subtype = ""
            }

            if (it.hasExtra("question_id")) {
                ChatViewModel.questionId = it.getIntExtra("question_id", DEFAULT_CODE)
            } else {
                ChatViewModel.questionId = 0
            }

            if (it.hasExtra("patient_id")) {
                ChatViewModel.patientId = it.getStringExtra("patient_id")!!
            } else {
                ChatViewModel.patientId = ""
            }

            // This field has no else branch, so it keeps "" when the extra is absent.
            if (it.hasExtra("question_name")) {
                questionName = it.getStringExtra("question_name")!!
            }
        }

        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        initialized = true

        // Each subscription is added to disposables so that onDestroy can cancel both together.
        AppConstants.chatObservable
            .subscribe(ProgressFunctionWrapper(QuestionsChatHandler(this, 0), 6))
            .let { c -> disposables.add(c) }
        AppConstants.questionObservable
            .subscribe(ProgressFunctionWrapper(QuestionsChatHandler(this, 1), 7))
            .let { c -> disposables.add(c) }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        ComposeActivityHelper.setComposeContent(
            this,
            { QuestionsContent(this) }
        )

        viewModel?.events?.observe(this, Observer { QuestionsChatHandler(this, 2).invoke(it) })
        AppConstants.sharedLiveEvent.observe(this, Observer { QuestionsChatHandler(this, 3).invoke(it) })

        // The questionnaire starts only when this flag is set, and it uses the subtype and
        // questionId copied from the intent above.
        if (AppConstants.isEnabled) {
            viewModel?.loading?.value = false
            viewModel?.let {
                AppConstants.chatSocketManager.startQuestionnaire(ChatViewModel.subtype, ChatViewModel.questionId, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clearing the store releases this activity's ViewModels. An exception from either
            // step is printed and not rethrown, so onDestroy still completes.
            viewModelStore.clear()
            disposables.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignored to prevent going back
     */
    override fun onBackPressed() {
    }

    /**
     * Calls the base implementation directly, which gives code a way to leave the screen that the
     * empty override above blocks.
     */
    fun goBack() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
