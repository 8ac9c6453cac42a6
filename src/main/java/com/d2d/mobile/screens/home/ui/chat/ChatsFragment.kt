/*
 * Shows the chats tab. When FeatureFlags.isEnabled() is true it reveals the chat layout, wires a
 * ChatPagerAdapter to the view pager and tab strip, and attaches a PageSelectListener. Otherwise
 * it hides the chat views and shows a labelled error. Where R.bool.portrait_only is false it also
 * shows the "more" pane and stores a ChatListFragment from ViewModelProvider in the companion's
 * chatViewModel, giving it the activity and tab layout. If the arguments carry a "room", that list
 * marks a pending redirect and opens the room's detail at once. onDestroyView clears the shared
 * reference.
 */
package com.d2d.mobile.screens.home.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chatlist.ChatListFragment
import app.callbacks2.ChatPagerAdapter
import com.d2d.mobile.databinding.FragmentChatsBinding
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.MonitoringFragment
import app.core.FeatureFlags
import app.logging.Logger2
import app.melvotra.PageSelectListener
import androidx.lifecycle.ViewModelProvider

class ChatsFragment : MonitoringFragment() {
    /**
     * Holds one shared reference that any caller can read; it is replaced each time a non-portrait
     * view is created and is cleared when the view is destroyed.
     */
    companion object {
        @JvmField
        var chatViewModel: ChatListFragment? = null

        /** The list whose detail pane opens rooms on tablets (chatViewModel). */
        @JvmStatic
        val chatHandler: ChatListFragment?
            get() = chatViewModel

        /** The shared chat socket (AppConstants.chatSocketManager) the chat tabs talk through; PageSelectListener reads it. */
        @JvmField
        val socketManager: app.chat.ChatSocketManager = app.socket.AppConstants.chatSocketManager
    }

    /**
     * Resolved through app.binding.viewBinding with ChatsBinderFactory; in this class it is read
     * only in onViewCreated, after onCreateView has inflated R.layout.fragment_chats.
     */
    val binding: FragmentChatsBinding by app.binding.viewBinding(this, app.callbacks2.ChatsBinderFactory)


    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chats, container, false)


    override fun onDestroyView() {
        resetActivity()
        // Cleared after resetActivity() so the companion does not keep a list holding this view's
        // tab layout; the next non-portrait onViewCreated sets it again.
        chatViewModel = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the delegated property once into a local so each later access skips the delegate.
        val binding = binding
        if (FeatureFlags.isEnabled()) {
            binding.layoutChats.visibility = View.VISIBLE
            binding.errorMessage.visibility = View.GONE

            // A failure in the layout-specific setup is logged and swallowed, so the pager below
            // is still wired.
            try {
                // In portrait-only layouts no "more" pane is shown and chatViewModel is not set
                // here, so after an earlier onDestroyView it stays null.
                if (resources.getBoolean(R.bool.portrait_only)) {
                    binding.moreDivider.visibility = View.GONE
                    binding.moreContainer.visibility = View.GONE
                } else {
                    binding.moreDivider.visibility = View.VISIBLE
                    binding.moreContainer.visibility = View.VISIBLE
                    // The provider is scoped to this fragment, so later gets within that store
                    // return the same ChatListFragment; activity is assigned again after each get.
                    chatViewModel =
                        ViewModelProvider(this).get(ChatListFragment::class.java)
                            .apply {
                                activity = requireActivity()
                            }
                    chatViewModel?.let { viewModel ->
                        viewModel.tabLayout = binding.tabChats
                    }

                    // The cast allows null, so a null value under "room" still reaches
                    // showChatDetail with index 0; a value of another type throws
                    // ClassCastException, which the catch below logs.
                    if (arguments != null && this.arguments?.containsKey("room") == true) {
                        chatViewModel?.apply {
                            pendingRedirect = true
                            chatViewModel?.let { viewModel ->
                                ChatListFragment.showChatDetail(
                                    viewModel,
                                    arguments?.get("room") as RoomWithMembersEncounters?,
                                    0
                                )
                            }
                        }
                    } else
                        chatViewModel?.apply {
                            pendingRedirect = false
                        }
                }
            } catch (e: Exception) {
                Logger2.logError("setView error: ", e, false)
            }

            // The adapter receives the same arguments, including any "room", and builds its pages
            // in the child fragment manager.
            val adapter =
                ChatPagerAdapter(requireActivity(), arguments, childFragmentManager)
            binding.viewPager.adapter = adapter
            // Builds the tab strip from the adapter's pages and keeps tabs and pages in step.
            binding.tabChats.setupWithViewPager(binding.viewPager)

            val pageListener = PageSelectListener(adapter, this, 1)
            binding.viewPager.setOnPageChangeListener(pageListener)
            // The pager reports only later page changes: the page shown first loads as it is laid out.
            binding.viewPager.post { if (view.isAttachedToWindow) pageListener.onPageSelected(binding.viewPager.currentItem) }
        } else {
            // Feature off: every chat view is hidden and only the error label, loaded from the
            // "everything_error_chat_room" label, is visible.
            binding.layoutChats.visibility = View.GONE
            binding.moreDivider.visibility = View.GONE
            binding.moreContainer.visibility = View.GONE
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text = AppUtils.getLabel(requireActivity(), "everything_error_chat_room")
        }
    }

}
