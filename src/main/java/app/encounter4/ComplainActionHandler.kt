/*
 * Handles three kinds of callback value, chosen by typeFlag: an Int that toggles the fragment's
 * progress state, a status String that either reports a result or moves on to the chat screens,
 * and a CharSequence that starts a search. The search runs on the RxJava io scheduler and delivers
 * to SearchDoneAction on the Android main thread.
 */
package app.encounter4

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.d2d.mobile.screens.chat.ChatListActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment
import com.d2d.mobile.screens.tab_chat.TabChatFragment
import com.mdstelehealth.provider.R
import common.DeferredCall
import app.logging.Logger2
import app.dialogs.AppHelper

class ComplainActionHandler(
  private var complainFragment: ComplainFragment,
  private var typeFlag: Int
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (typeFlag) {
      1 -> {
        // Progress is shown only for exactly 0; null or any other value, such as 1 or -1, hides
        // it.
        p1 as Int?
        if (p1 == null || p1.toInt() != 0) {
          complainFragment.setProgress(false)
        } else {
          complainFragment.setProgress(true)
        }
      }

      0 -> handleStatus(p1)
      else -> {
        // Any typeFlag other than 0 or 1 expects a CharSequence; a value of another type throws
        // ClassCastException.
        val sequence = p1 as CharSequence
        val viewModel = complainFragment.viewModel
        val query = sequence.toString()
        val task = DeferredCall(viewModel, 15, query)
        val completable = io.reactivex.rxjava3.core.Completable.create(task)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        val observed = completable.observeOn(mainThread)
        val searchDone = SearchDoneAction(sequence, complainFragment, 0)
        val observer = observed.subscribe(searchDone)
        // Keeping the subscription in compositeDisposable lets the fragment dispose a pending
        // search along with its other subscriptions.
        complainFragment.compositeDisposable.add(observer)
      }
    }
  }

  private fun handleStatus(o: Any?) {
    // A null status throws at the !! below. A non-empty status is a result: "success_add" calls
    // onComplaintAdded, any other text is shown in a dialog with an empty title, and the method
    // returns without navigating or finishing.
    val status = o as String?
    if (!status!!.isEmpty()) {
      if (status == "success_add") {
        complainFragment.onComplaintAdded()
      } else AppHelper.showMessageDialog(complainFragment.requireActivity(), "", status)
      return
    }
    // An empty status navigates by one of three routes, chosen first by portrait_only and then by
    // isFromTab.
    if (complainFragment.resources.getBoolean(R.bool.portrait_only)) {
      val bundle = Bundle()
      bundle.putSerializable("intent_is_from_chats",
        complainFragment.isFromChats
      )
      bundle.putSerializable("room_encounter",
        complainFragment.viewModel.roomEncounter
      )
      val encounterMode =
        complainFragment.encounterMode
      if (!encounterMode.isNullOrEmpty()) {
        bundle.putSerializable("encounter_mode",
          complainFragment.encounterMode
        )
      }
      val startIntent: Intent = Intent(
        complainFragment.requireActivity(),
        ChatDetailActivity::class.java
      )
      startIntent.putExtras(bundle)
      complainFragment.startActivity(startIntent)
    } else if (complainFragment.isFromTab) {
      val chatListFragment = TabChatFragment.chatViewModel
      // When chatViewModel or roomEncounter is null nothing is added, yet the activity below is
      // still finished.
      if (chatListFragment != null) {
        val roomEncounter = complainFragment.viewModel.roomEncounter
        val mode = complainFragment.encounterMode
        if (roomEncounter != null) {
          try {
            val bundle2 = Bundle()
            bundle2.putSerializable("room_encounter", roomEncounter)
            if (!mode.isNullOrEmpty()) {
              bundle2.putString("encounter_mode", mode)
            }
            val chatDetailFragment: Fragment = ChatDetailFragment()
            chatDetailFragment.setArguments(bundle2)
            // A null activity throws here inside the try, so the error is logged rather than
            // propagated.
            val fragmentManager: FragmentManager = chatListFragment.activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.moreContainer, chatDetailFragment, null)
            transaction.commit()
          } catch (exception: java.lang.Exception) {
            Logger2.logError("redirectTabFragment error: ", exception, false)
          }
        }
      }
    } else {
      val bundle3 = Bundle()
      bundle3.putSerializable("patient_id", complainFragment.patientId)
      bundle3.putSerializable("patient_name", complainFragment.patientName)
      val encounterMode =
        complainFragment.encounterMode
      if (!encounterMode.isNullOrEmpty()) {
        bundle3.putSerializable("encounter_mode",
          complainFragment.encounterMode
        )
      }
      val startIntent2: Intent = Intent(
        complainFragment.requireActivity(),
        ChatListActivity::class.java
      )
      startIntent2.putExtras(bundle3)
      complainFragment.startActivity(startIntent2)
    }
    // Reached after each of the three routes, so the current activity closes even when the tab
    // route added nothing.
    complainFragment.requireActivity().finish()
  }
}
