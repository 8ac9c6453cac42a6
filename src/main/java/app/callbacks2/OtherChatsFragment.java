/*
 * Shows the other-chats list screen. It inflates the list layout and wires a layout manager,
 * divider, touch listener, empty view and error observer, then makes itself the action listener of
 * the ChatsViewModel's OtherChatsAdapter. A take-over activity launcher is registered in the
 * constructor, since AndroidX requires registration before the fragment is created. On the first
 * onResume of each view it observes all rooms from the database, and onViewCreated may also
 * observe the one room named by the roomInfo argument. Row actions either open a chat (type 1) or
 * ask the user to confirm a provider take-over.
 */
package app.callbacks2;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.d2d.mobile.database.AppDatabase;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melvotra.ChatActionListener;
import app.melvotra.DispatchRunnable;
import app.chatlist.ChatListFragment;
import app.chatlist.ChatListState;
import app.common.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.coroutine.bridge.LifecycleAwareLazy;
import app.database.RoomQueries;
import app.databinding.PatientListBinding3;
import app.format.ObserverCallback;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;
import app.recycler.RetryListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.callbacks3.ResultDispatcher;
import app.ui.ObserverAdapter;
import app.mvi.BaseStateFragment;
import chat.ViewModelCreator;
import com.d2d.mobile.global.DialogClickListener;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;
import com.mdstelehealth.provider.R;

import java.util.Collection;

public final class OtherChatsFragment extends BaseStateFragment<ChatListState, ChatsViewModel> implements RecyclerClickListener, RetryListener, ChatActionListener {
    /**
     * Null outside the view's lifetime; every read below null-checks it.
     */
    public PatientListBinding3 binding24;
    /**
     * Supplies the ChatsViewModel that getViewModel casts and returns.
     */
    public final LifecycleAwareLazy viewModel$delegate;
    /**
     * Registered in the constructor, with results going to a ResultDispatcher bound to this
     * fragment.
     */
    public final ActivityResultLauncher takeOverLauncher;
    /**
     * Recreated for each view in onCreateView.
     */
    public LinearLayoutManager layoutManager;
    /** Whether this view's rooms observer is added (once per view, in the first onResume). */
    public boolean roomsObserved;
    /**
     * Holds Rx subscriptions for the current view. It is cleared rather than disposed in
     * onDestroyView, so the same container can be reused by the next view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public OtherChatsFragment() {
        viewModel$delegate = new LifecycleAwareLazy(this, new ViewModelCreator(this, 6));
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(9, this));
        takeOverLauncher = registerForActivityResult;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
        this.binding24 = null;
        // Resetting the flag lets onResume attach the rooms observer again for the next view,
        // which has a new lifecycle owner.
        this.roomsObserved = false;
    }

    @Override
    public final void onItemClick(View p1, int p2) {
        Logger2.logEvent("onItemClick", false);
    }

    @Override
    public final void onItemLongClick(int p1) {
        Logger2.logEvent("onItemLongClick", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The rooms query is observed once per view, scoped to the view lifecycle.
        if (this.roomsObserved) {
            // Later resumes of the same view stop here, even though onResume runs every time the
            // screen returns.
            return;
        }
        this.roomsObserved = true;
        // Results reach ChatRoomEncountersLambda mode 0 through an ObserverCallback. Observing
        // with the view lifecycle owner stops delivery once the view is destroyed.
        LiveData rooms = RoomQueries.observeRooms(AppDatabase.getInstance().roomDao());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        rooms.observe(viewLifecycleOwner, new ObserverCallback(new ChatRoomEncountersLambda(this, 0), 27));
    }

    @Override
    public final void onViewCreated(android.view.View p1, android.os.Bundle p2) {

        super.onViewCreated(p1, p2);

        // A non-null roomInfo string names one room whose database row is observed for the view's
        // lifetime and handled by ObserverAdapter mode 5.
        if (this.getArguments() != null) {
            BaseBundle baseBundle = this.getArguments();
            Boolean baseBundlecontainsKey = null;
            if (baseBundle != null) {
                baseBundlecontainsKey = baseBundle.containsKey("roomInfo");
            }

            if (baseBundlecontainsKey.booleanValue()) {
                String string = baseBundle.getString("roomInfo");

                if (string != null) {
                    LiveData roomById = AppDatabase.getInstance().roomDao().observeRoomById(string);
                    LifecycleOwner viewLifecycleOwner5 = this.getViewLifecycleOwner();
                    roomById.observe(viewLifecycleOwner5, new ObserverAdapter(5, this));
                }
            }
        }

        // The empty view stays hidden until data decides otherwise, and paging
        // restarts at 1.
        this.getViewModel().emptyVisibility.setValue(View.GONE);
        this.getViewModel().page = 1;
        // binding24 was set in onCreateView, so the list exists here. A view without a binding
        // gets no scroll listener.
        PatientListBinding3 patientListBinding = this.binding24;
        RecyclerView patientList = patientListBinding == null ? null : patientListBinding.rvPatient;
        if (patientList != null) {
            patientList.addOnScrollListener(new androidx.recyclerview.widget.NextPageScrollListeners(6, this));
        }

    }

    @Override // app.mvi.BaseStateFragment
    public final ChatsViewModel getViewModel() {
        return (ChatsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater p1, android.view.ViewGroup p2, android.os.Bundle p3) {

        // Inflated without attaching, because the fragment framework adds the returned root
        // itself.
        binding24 = (PatientListBinding3) DataBindingUtil.inflate(p1, R.layout.fragment_chat_other, p2, false);
        layoutManager = new LinearLayoutManager(getActivity());
        PatientListBinding3 patientListBinding = binding24;
        if (patientListBinding != null) {
            RecyclerView patientList = patientListBinding.rvPatient;
            if (patientList != null) {
                patientList.setLayoutManager(layoutManager);

            }
        }

        PatientListBinding3 patientListBinding1 = binding24;
        if (patientListBinding1 != null) {
            RecyclerView patientList1 = patientListBinding1.rvPatient;
            if (patientList1 != null) {

                // This fragment is passed as the RecyclerClickListener, together with the activity
                // and the same list.
                FragmentActivity requireActivity = this.requireActivity();
                PatientListBinding3 patientListBinding2 = binding24;
                RecyclerView recyclerView = patientListBinding2 == null ? null : patientListBinding2.rvPatient;
                patientList1.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity, recyclerView, this));

            }
        }

        // Rows are separated by a vertical divider drawn with the rv_divider drawable.
        DividerItemDecoration rvdivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Context requireContext = requireContext();
        Drawable drawable = ContextCompat.getDrawable(requireContext, R.drawable.rv_divider);
        rvdivider.setDrawable(drawable);

        PatientListBinding3 patientListBinding3 = binding24;
        if (patientListBinding3 != null) {
            RecyclerView recyclerView = patientListBinding3.rvPatient;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(rvdivider);
            }
        }

        PatientListBinding3 patientListBinding4 = binding24;
        if (patientListBinding4 != null) {
            // The empty view shows a placeholder icon with the no_records_found label.
            String label = AppUtils.getLabel(requireActivity(), "no_records_found");
            patientListBinding4.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, label));
        }

        PatientListBinding3 patientListBinding5 = binding24;
        if (patientListBinding5 != null) {
            patientListBinding5.setViewModel(getViewModel());
            // the no-records view shows as the view model's noDataVisibility says (none while the list has rows)
            getViewModel().noDataVisibility.observe(getViewLifecycleOwner(), visibility -> patientListBinding5.noData.getRoot().setVisibility(visibility));
        }

        // Changes in error visibility go to ChatRoomEncountersLambda mode 1.
        LiveData errorVisibility = getViewModel().errorVisibility;
        LifecycleOwner viewLifecycleOwner5 = this.getViewLifecycleOwner();
        errorVisibility.observe(viewLifecycleOwner5, new ObserverCallback(new ChatRoomEncountersLambda(this, 1), 27));

        // The adapter is held by the view model rather than the view, so each new view re-points
        // its listener at this fragment.
        OtherChatsAdapter otherChatsAdapter = getViewModel().otherChatsAdapter;
        otherChatsAdapter.listener = this;
        PatientListBinding3 patientListBinding6 = binding24;
        if (patientListBinding6 != null) {
            return patientListBinding6.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public final void render(ChatListState chatListState) {
        Logger2.logEvent("onStateChange", false);
    }

    @Override
    public final void onChatAction(int type, Object data) {
        if (type == 1) {
            int intValue = (Integer)data;

            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // On portrait-only devices the chat opens as its own screen. Otherwise it is shown
                // in the shared ChatListFragment and the tapped row is highlighted.
                if (this.getResources().getBoolean(R.bool.portrait_only)) {
                    RoomWithMembersEncounters room = (RoomWithMembersEncounters) this.getViewModel().otherChatsAdapter.rooms.get(intValue);
                    ChatsViewModel.openChatDetail(activity, room);
                } else {
                    ChatListFragment chatViewModel = ChatsFragment.chatViewModel;
                    if (chatViewModel != null) {
                        OtherChatsAdapter otherChatsAdapter = this.getViewModel().otherChatsAdapter;
                        Collection collection = otherChatsAdapter.rooms;

                        // With a null or empty room list, a null room is passed here instead of
                        // indexing into the list.
                        ChatListFragment.showChatDetail(chatViewModel, collection == null || collection.isEmpty() ? null : (RoomWithMembersEncounters) otherChatsAdapter.rooms.get(intValue), 1);
                    }

                    // Setting selectedPosition and redrawing every row lets onBindViewHolder grey
                    // the chosen row and whiten the rest. For example, tapping index 2 greys row 2
                    // and turns rows 0, 1 and 3 onward white.
                    if (this.getViewModel().otherChatsAdapter != null) {
                        this.getViewModel().otherChatsAdapter.selectedPosition = intValue;
                        this.getViewModel().otherChatsAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.requireActivity());
            // The dialog's title is the app name and its text is the provider_take_over_message
            // label. Because it is cancelable, the back key dismisses it.
            String msg = AppUtils.getLabel(this.requireActivity(), "provider_take_over_message");
            builder.setMessage(msg);
            builder.setTitle(this.getResources().getString(R.string.app_name));
            builder.setCancelable(true);
            FragmentActivity activity = getActivity();
            // The button labels stay null when the fragment has no activity.
            String yes = null;
            if (activity != null) {
                yes = AppUtils.getLabel(activity, "yes");
            }

            DialogClickListener clickListener = new DialogClickListener(data, 2, this);
            builder.setPositiveButton(yes, clickListener);
            FragmentActivity activity1 = this.getActivity();
            String cancel = null;
            if (activity1 != null) {
                cancel = AppUtils.getLabel(activity1, "cancel");
            }

            // The Cancel button is handled by DialogDismissListener mode 0.
            DialogDismissListener dismissListener = new DialogDismissListener(0);
            builder.setNegativeButton(cancel, dismissListener);
            Dialog dialog = builder.create();

            dialog.show();
        }
    }

    @Override
    public final void onRetry() {
        // Retry restarts paging at page 1, then runs DispatchRunnable mode 3 with this fragment on
        // the main thread after a 500 ms delay.
        this.getViewModel().page = 1;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, this), 500L);
    }

}
