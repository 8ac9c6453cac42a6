package androidx.databinding;

import androidx.lifecycle.Observer;

import app.compose.lambdas.SingleLiveEvent;

/**
 * The app's own live-data observer wrappers, one behaviour per kind (the shrinker put them in this
 * package). Kind 1 observes a {@link SingleLiveEvent} for the caller's observer: a value is passed
 * on only when it was set since the last delivery, so each event reaches the observer once.
 * Other kinds are added here by the parts whose callers use them.
 */
public final class LiveDataObservers implements Observer {
    public final Object owner;
    public final int kind;
    public final Object target;

    public LiveDataObservers(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                SingleLiveEvent event = (SingleLiveEvent) owner;
                // compareAndSet clears the flag, so a re-delivery (a new observer, a rotation)
                // passes nothing on.
                if (event.valueSet.compareAndSet(true, false)) {
                    ((Observer) target).onChanged(value);
                }
                return;
            }
            case 3: {
                // My chats' room a message notification named (target its id), once stored: it opens as a tap on its row
                // opens it (its own screen on portrait-only layouts, the shared chat list's detail pane otherwise).
                app.callbacks2.MyChatFragment fragment = (app.callbacks2.MyChatFragment) owner;
                com.d2d.mobile.model.encounter.RoomWithMembersEncounters room = (com.d2d.mobile.model.encounter.RoomWithMembersEncounters) value;
                if (room == null || fragment.getActivity() == null) return;
                if (fragment.getResources().getBoolean(com.mdstelehealth.provider.R.bool.portrait_only)) {
                    app.callbacks2.ChatSearchViewModel.openChatDetail(fragment.requireActivity(), room, (String) target, fragment.getResultLauncher());
                } else if (com.d2d.mobile.screens.home.ui.chat.ChatsFragment.chatViewModel != null) {
                    app.chatlist.ChatListFragment.showChatDetail(com.d2d.mobile.screens.home.ui.chat.ChatsFragment.chatViewModel, room, 0);
                }
                return;
            }
            case 6: {
                // The vital entry screen's stored range of its main value ("min,max", target the
                // range's key): it replaces the screen's default bounds; "" keeps them.
                com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity screen =
                        (com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity) owner;
                String[] range = value == null ? new String[0] : ((String) value).split(",");
                if (range.length > 1) {
                    screen.systolicMin = Float.parseFloat(range[0]);
                    screen.systolicMax = Float.parseFloat(range[1]);
                }
                return;
            }
            default:
                throw new IllegalStateException("No live-data observer of kind " + kind);
        }
    }
}
