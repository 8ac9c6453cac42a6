/*
 * Reacts to events for ActiveChatFragment, and the mode fixed at construction chooses the
 * reaction: a loading toggle, a background room handler, a toast, or one of the routines in
 * handleVisibility. handleVisibility switches on the same mode, so mode 4, mode 5 and every mode
 * above 6 each reach their own branch there. The default branch sets up the contact-patient button
 * on the tab fragment. It also opens a chat room named by a pending notification, clearing
 * roomInfo so that the room is opened only once.
 */
package app.chat2

import android.view.View
import app.common.AppUtils
import app.logging.Logger2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.logging.ErrorLogger
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.chat.ChatRoom
import kotlin.jvm.internal.Ref

class ChatFragmentCallback(
    val fragment: ActiveChatFragment,

    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(mode){

            1 -> {
                fragment.setLoading(false)
            }

            0 -> {
                fragment.setLoading(true)
            }

            2 -> {
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                val room = p1 as ChatRoom
                // handleRoom runs on a new thread instead of the caller's thread; the view model,
                // activity and room are captured before it starts.
                Thread { viewModel.handleRoom(activity, room, false) }.start()
            }

            3 -> {
                fragment.setLoading(false)
            }

            4 -> {
                handleVisibility(p1 as Int?)
            }

            5 -> {
                handleVisibility(p1 as Int?)
            }

            6 -> {
                // A null or empty message shows no toast.
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    AppUtils.showToast(fragment.requireActivity(), message)
                }
            }

            else -> {
                handleVisibility(p1 as Int?)
            }

        }
    }

    /**
     * Picks its branch from mode again, not from the argument; p1 is used only by mode 5 and the
     * default branch.
     */
    fun handleVisibility(p1: Int?)  {
        when(mode){
            4 -> {
                val rooms1 = fragment.viewModel.rooms
                if (rooms1.isNotEmpty()) {
                    // Moving roomsState from 1 to 2 before opening means the first room is opened
                    // automatically only once while the state is 1, and only when rooms exist.
                    if (fragment.viewModel.roomsState.value == 1) {
                        fragment.viewModel.roomsState.value = 2

                        fragment.viewModel.memberSource.selectedPosition = 0
                        fragment.viewModel.memberSource.notifyDataSetChanged()
                        fragment.openChatDetail(fragment.viewModel.memberSource.getRoomAt(0), false)
                    }
                }
            }

            5 -> {
                // p1 is a View visibility constant and must not be null here.
                fragment.binding.emptyBinding.root.visibility = p1!!

            }
            else -> {
                // Only the value 1 runs the button setup and the notification handling; any other
                // value does nothing.
                if (p1 == 1) {
                    fragment.tabChatFragment?.let { tabChatFragment ->
                        val rooms = fragment.viewModel.rooms
                        tabChatFragment.binding19?.addButton?.text =
                            AppUtils.getLabel(tabChatFragment.requireActivity(), "contact_patient")

                        if (tabChatFragment.hideContactPatient) {
                            tabChatFragment.binding19?.addButton?.visibility = View.GONE
                        } else {
                            // The button shows when there are no rooms or no active ones. For
                            // example, rooms flagged 0 and null leave one active room, so the
                            // button is hidden; two rooms flagged 0 leave none, so it shows.
                            if (rooms.isNotEmpty()) {
                                // Rooms without an explicit inactive flag count as active
                                val filterActive = rooms.filter {
                                    it.room.isActive == null || it.room.isActive != 0
                                }
                                if (filterActive.isEmpty()) {
                                    tabChatFragment.binding19?.addButton?.visibility = View.VISIBLE
                                } else {
                                    tabChatFragment.binding19?.addButton?.visibility = View.GONE

                                }
                            } else {
                                tabChatFragment.binding19?.addButton?.visibility =
                                    View.VISIBLE
                            }
                        }



                        // The click listener is set even when the button is hidden.
                        tabChatFragment.binding19?.addButton?.setOnClickListener {
                            tabChatFragment.displayAddDialog()
                        }
                    }

                    try {


                        val roomId = fragment.roomInfo
                        // Cleared before the lookup so that a later call with 1 does not open the
                        // same room again.
                        fragment.roomInfo = ""
                        if (!roomId.isNullOrEmpty()) {

                            val autoDeputy = Ref.BooleanRef()
                            // Notification type "9" opens the room with autoDeputy set; any other
                            // type opens it without.
                            if (!fragment.notificationType.isNullOrEmpty() && fragment.notificationType == "9") {
                                autoDeputy.element = true
                            }
                            val roomLiveData = AppDatabase.getInstance().roomEncounterDao()
                                .observeRoom(roomId) as LiveData<RoomWithMembersEncounters?>
                            roomLiveData.observe(fragment.viewLifecycleOwner, object : Observer<RoomWithMembersEncounters?> {
                                override fun onChanged(value: RoomWithMembersEncounters?) {
                                    // The observer removes itself on its first value, so
                                    // openChatDetail runs once even if the room changes later;
                                    // that value may be null.
                                    roomLiveData.removeObserver(this)
                                    fragment.openChatDetail(value, autoDeputy.element)
                                }
                            })
                        }


                    } catch (e: Exception) {
                        val logTag = ActiveChatFragment::class.java.simpleName
                        // Failures in the notification lookup are logged under the fragment's
                        // class name and not rethrown.
                        ErrorLogger.logError(logTag, "tag", "checkFromNotification error: ", e, logTag)
                    }
                }


            }
        }
    }
}
