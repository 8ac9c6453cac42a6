/*
 * Shows the closed-chats tab: a paged, vertical room list backed by ChatListViewModel, with tap
 * handling that depends on the portrait_only flag. onCreateView inflates the layout and wires the
 * list, divider, empty view and empty-state observer. onViewCreated may look up a room named in
 * the arguments, hides search, resets paging and adds the next-page scroll listener. onResume adds
 * the active-rooms observer once per view, and onDestroyView clears subscriptions and that flag so
 * a new view observes again. Taps either open a detail screen through the result launcher or go to
 * the shared ChatsFragment.chatViewModel list.
 */
package app.callbacks2;

import androidx.databinding.DataBindingUtil;

import com.d2d.mobile.database.AppDatabase;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.NextPageScrollListeners;

import app.chatlist.ChatListFragment;
import app.chatlist.ChatListState;
import app.common.AppFlags;
import app.common.AppUtils;
import app.callbacks3.ResultDispatcher;
import app.coroutine.bridge.LifecycleAwareLazy;
import app.database.dao.DatabaseUpserts;
import app.databinding.ActivityBinding;
import app.format.ObserverCallback;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;
import app.recycler.RetryListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ui.ObserverAdapter;

import app.mvi.BaseStateFragment;
import app.mvi.ViewState;

import chat.ViewModelCreator;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import observers.Scaffold;

import storage.RoomQuery;
import dao.ChatRoomDaoImpl;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedChatsFragment extends BaseStateFragment<ChatListState, ChatListViewModel>
											   implements RecyclerClickListener, RetryListener {
	/**
	 * Resolved lazily by getViewModel; ViewModelCreator(this, 4) supplies the instance.
	 */
	public final LifecycleAwareLazy viewModel  = new LifecycleAwareLazy( this, new ViewModelCreator(this, 4));

	/**
	 * Emptied in onDestroyView, so subscriptions added to it do not outlive the view.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Null before onCreateView; each use below checks for null first.
	 */
	public ActivityBinding binding23;

	public LinearLayoutManager layoutManager;

	/** Whether this view's rooms observer is added (once per view, in the first onResume). */
	public boolean roomsObserved;

	/**
	 * Registered in the constructor because the Activity Result API requires registration before
	 * the fragment is created. Results go to ResultDispatcher(7, this).
	 */
	public final ActivityResultLauncher activityLauncher;

	public static final int defaultPosition = 0;


	public ClosedChatsFragment (){

		ActivityResultLauncher launcher = this.registerForActivityResult
				(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(7, this));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
		this.activityLauncher = launcher;
	}

	@Override
	public final void render(ChatListState state) {
		Intrinsics.checkNotNullParameter((ChatListState) state, "state");
		Logger2.log("onStateChange",false);

	}

	@Override
	public final void onItemClick(View view, int position) {
		Intrinsics.checkNotNullParameter(view, "view");
		FragmentActivity activity = ClosedChatsFragment.this.getActivity();
		if (activity != null) {
			boolean portraitOnly = ClosedChatsFragment.this.getResources().getBoolean(R.bool.portrait_only);
			// In portrait-only layouts the room opens as its own screen launched through
			// activityLauncher. Otherwise the room is handed to the ChatListFragment held in
			// ChatsFragment.chatViewModel, when one is set.
			if (portraitOnly) {
				ChatListViewModel.openChatDetail(activity, ClosedChatsFragment.this.getViewModel().roomsAdapter.itemAt(position), activityLauncher);
			} else {
				ChatsFragment.Companion.getClass();
				ChatListFragment chatListFragment = ChatsFragment.chatViewModel;
				if (chatListFragment != null) {
					ChatListFragment.showChatDetail(chatListFragment, ClosedChatsFragment.this.getViewModel().roomsAdapter.roomAt(position), 0);
				}

				// Storing the tapped position and calling notifyDataSetChanged rebinds every row
				// against the new selectedPosition.
				if (ClosedChatsFragment.this.getViewModel().roomsAdapter != null) {
					ClosedChatsFragment.this.getViewModel().roomsAdapter.selectedPosition = position;
					ClosedChatsFragment.this.getViewModel().roomsAdapter.notifyDataSetChanged();
				}

			}
		}
	}

	@Override
	public final void onItemLongClick(int position) {
		Logger2.log("onItemLongClick",false);
	}

	@Override
	public final void onRetry() {
		// Restarts paging at page 1. After a 500 ms delay on the main thread, FragmentTask mode 0
		// refetches the rooms.
		ClosedChatsFragment.this.getViewModel().currentPage = 1;
		Looper mainLooper= Looper.getMainLooper();
		Handler handler = new Handler(mainLooper);
		Runnable runnable = new FragmentTask(this, 0);
		handler.postDelayed(runnable, 500L);
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerView recyclerView;
		ActivityBinding binding;
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		int bindingFlag = ActivityBinding.initFlag;
		this.binding23 = (ActivityBinding) DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_chat_close,
				container,
				false);

		this.getActivity();
		LinearLayoutManager manager;
		// Orientation 1 is vertical, and the list is not reversed.
		manager = new LinearLayoutManager(requireContext(), 1, false);
		this.layoutManager = manager;
		binding = this.binding23;
		if (binding != null) {
			recyclerView = binding.recyclerView;
		} else {
			recyclerView = null;
		}

		if (recyclerView != null) {
			recyclerView.setLayoutManager(manager);
		}

		binding = this.binding23;
		if (binding != null) {
			recyclerView = binding.recyclerView;
			if (recyclerView != null) {
				// Passes this fragment as the RecyclerClickListener, whose onItemClick and
				// onItemLongClick handle row gestures.
				recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this.requireActivity(), binding.recyclerView, this));
			}
		}

		FragmentActivity activity = this.getActivity();


		DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);

		Context context = this.requireContext();
		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.rv_divider);
		// Fails here if the rv_divider drawable cannot be loaded, before any divider is added.
		Intrinsics.checkNotNull(drawable);
		divider.setDrawable(drawable);
		binding = this.binding23;
		if (binding != null) {
			recyclerView = binding.recyclerView;
			if (recyclerView != null) {
				recyclerView.addItemDecoration(divider);
			}
		}

		binding = this.binding23;
		if (binding != null) {
			boolean initialized = AppFlags.initialized;
			FragmentActivity requiredActivity = this.requireActivity();
			Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
			// The empty view pairs an error placeholder icon with the localized no_records_found
			// label.
			String message = AppUtils.getLabel(requiredActivity, "no_records_found");
			EmptyView emptyView = new EmptyView(R.drawable.ic_error_placeholder, message);
			binding.setEmptyView(emptyView);
		}

		binding = this.binding23;
		if (binding != null) {
			binding.setData(ClosedChatsFragment.this.getViewModel());
		}
		LiveData emptyVisibility = ClosedChatsFragment.this.getViewModel().emptyVisibility;
		// Observing with the view lifecycle owner drops the observer when the view is destroyed,
		// so a recreated view adds a fresh one here.
		LifecycleOwner owner = ClosedChatsFragment.this.getViewLifecycleOwner();
		ChatsRoomsListener listener = new ChatsRoomsListener(this, 1);
		emptyVisibility.observe(owner, new ObserverCallback(listener, 25));
		binding = this.binding23;
		return binding != null ? binding.getRoot() : null;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// clear disposes every held subscription but keeps the container usable for the next view.
		this.disposables.clear();
		// The rooms observer was tied to the destroyed view's lifecycle, so the flag is reset to
		// let the next onResume observe again.
		this.roomsObserved = false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Without this guard, every resume, including each return to this tab, would add another
		// active-rooms observer and deliver each change once per observer.
		if (this.roomsObserved) {
			return;
		}
		this.roomsObserved = true;
		AppApplication app = AppApplication.instance;
		// Active rooms come from the room-encounter DAO as LiveData, and ChatsRoomsListener mode 0
		// handles each new list.
		LiveData activeRooms = DatabaseUpserts.getActiveRooms(AppDatabase.getInstance().roomEncounterDao());
		LifecycleOwner owner = this.getViewLifecycleOwner();
		ChatsRoomsListener listener = new ChatsRoomsListener(this, 0);
		activeRooms.observe(owner, new ObserverCallback(listener, 25));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// When the arguments carry a roomInfo string, that room is queried and the result is
		// delivered once to ObserverAdapter(4, this).
		if (this.getArguments() != null) {
			Bundle arguments = this.getArguments();
			boolean hasRoomInfo;
			if (arguments != null) {
				hasRoomInfo = arguments.containsKey("roomInfo");
			} else {
				hasRoomInfo = false;
			}

			if (hasRoomInfo == true) {
				String roomInfo = arguments.getString("roomInfo");
				if (roomInfo != null) {
					AppApplication app = AppApplication.instance;
					RoomQuery roomQuery = new ChatRoomDaoImpl(AppDatabase.getInstance()).findRoom(roomInfo);

					LifecycleOwner owner = this.getViewLifecycleOwner();
					Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
					ObserverAdapter observer = new ObserverAdapter(4, this);
					Scaffold.observeOnce(roomQuery, owner, observer);
				}
			}
		}

		// Search is hidden on this tab.
		this.getViewModel().searchVisibility.setValue(View.GONE);
		// Each new view restarts paging at page 1 before the scroll listener is attached.
		this.getViewModel().currentPage = 1;
		RecyclerView recyclerView = null;

		ActivityBinding binding = this.binding23;
		if (binding != null) {
			recyclerView = binding.recyclerView;
		}

		if (recyclerView != null) {
			recyclerView.addOnScrollListener(new NextPageScrollListeners(4, this));
		}

		boolean portraitOnly = this.getResources().getBoolean(R.bool.portrait_only);
		// Only two-pane layouts, where portrait_only is false, observe loadingVisibility through
		// ChatsRoomsListener mode 2.
		if (!portraitOnly) {
			LiveData loadingVisibility = this.getViewModel().loadingVisibility;
			LifecycleOwner owner = this.getViewLifecycleOwner();
			ChatsRoomsListener listener = new ChatsRoomsListener(this, 2);
			loadingVisibility.observe(owner, new ObserverCallback(listener, 25));
		}

	}

	@Override
	public final ChatListViewModel getViewModel() {
		return (ChatListViewModel)this.viewModel.getValue();
	}
}
