/*
 * Sets a chat list screen's views when a room fetch subscribes: kinds 0 and 2 drive
 * ChatListViewModel, kind 1 ChatsViewModel, and any other kind ChatSearchViewModel. Each kind puts
 * the same three-way choice on isLoading and isEmpty into its loading flag, list and empty
 * LiveData, then makes one write of its own. ChatListViewModel.fetchRooms hands kind 0 to
 * doOnSubscribe.
 */
package app.callbacks2

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks2.ChatListViewModel as ConversationListViewModel
import app.callbacks2.ChatSearchViewModel as ConversationSearchViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * win must be the view model its kind casts to, or updateState throws. LiveData.value writes need
 * the main thread, and doOnSubscribe below subscribeOn runs on the thread that calls fetchRooms.
 */
class ViewStateUpdater(
    private val kind: Int,
    private val win: ViewModel,
    private val isLoading: Boolean,
    private val isEmpty: Boolean
) : (Disposable) -> Unit {

    fun updateState() {
        when (kind) {
            0 -> {
                val vm = win as ConversationListViewModel
                val loading: ObservableBoolean = vm.isLoading
                val emptyVisibility: MutableLiveData<Int> = vm.emptyVisibility
                val listVisibility: MutableLiveData<Int> = vm.listVisibility
                // Loading hides
                // both list and empty view, an empty result shows only the empty view, and any
                // other state shows only the list.
                if (isLoading) {
                    // isLoading wins over isEmpty: with both true, both views hide and the loading
                    // flag is set.
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.GONE
                    loading.set(true)
                } else if (isEmpty) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.VISIBLE
                    loading.set(false)
                } else {
                    listVisibility.value = View.VISIBLE
                    emptyVisibility.value = View.GONE
                    loading.set(false)
                }
                // loadStatus goes to 0 at each start and ChatListViewModel.applyRooms sets it to
                // 1, so a fetch that applies rows shows 0 and then 1.
                vm.loadStatus.value = 0
            }

            1 -> {
                val vm = win as ChatsViewModel
                val loading: ObservableBoolean = vm.refreshing
                val emptyVisibility: MutableLiveData<Int> = vm.noDataVisibility
                val listVisibility: MutableLiveData<Int> = vm.contentVisibility
                if (isLoading) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.GONE
                    loading.set(true)
                } else if (isEmpty) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.VISIBLE
                    loading.set(false)
                } else {
                    listVisibility.value = View.VISIBLE
                    emptyVisibility.value = View.GONE
                    loading.set(false)
                }
                // Kind 1 shows the progress view at every start, whatever isLoading says.
                vm.loadingVisibility.value = View.VISIBLE
            }

            // Kind 2 repeats kind 0's visibility logic on the same ChatListViewModel, but ends by
            // nulling message instead of writing loadStatus.
            2 -> {
                val vm = win as ConversationListViewModel
                val loading: ObservableBoolean = vm.isLoading
                val emptyVisibility: MutableLiveData<Int> = vm.emptyVisibility
                val listVisibility: MutableLiveData<Int> = vm.listVisibility
                if (isLoading) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.GONE
                    loading.set(true)
                } else if (isEmpty) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.VISIBLE
                    loading.set(false)
                } else {
                    listVisibility.value = View.VISIBLE
                    emptyVisibility.value = View.GONE
                    loading.set(false)
                }
                vm.message.value = null
            }

            else -> {
                // Every kind except 0, 1 and 2 lands here; on ChatSearchViewModel, setting message
                // also nulls errorMessage and toastMessage, as both getters return that same
                // LiveData.
                val vm = win as ConversationSearchViewModel
                val loading: ObservableBoolean = vm.isLoading
                val emptyVisibility: MutableLiveData<Int> = vm.emptyVisibility
                val listVisibility: MutableLiveData<Int> = vm.listVisibility
                if (isLoading) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.GONE
                    loading.set(true)
                } else if (isEmpty) {
                    listVisibility.value = View.GONE
                    emptyVisibility.value = View.VISIBLE
                    loading.set(false)
                } else {
                    listVisibility.value = View.VISIBLE
                    emptyVisibility.value = View.GONE
                    loading.set(false)
                }
                vm.message.value = null
            }
        }
    }

    /**
     * The Disposable is ignored; only the constructor's values decide the writes.
     */
    override fun invoke(p1: Disposable) {
        updateState()
    }
}
