/*
 * Builds one room list per call, checking skipDb before useProvider. When skipDb is set it returns
 * an empty list and makes no repository call, even if useProvider is true.
 */
package app.callbacks2;

import app.common.AppFlags;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Loads chat rooms from the local database, optionally only the ones with unread chats
public final class PatientLoadCallable implements Callable<Object> {
    public final boolean skipDb;
    public final boolean useProvider;
    public final ChatSearchViewModel viewModel;

    public PatientLoadCallable(boolean skipDb, boolean useProvider, ChatSearchViewModel viewModel) {
        this.skipDb = skipDb;
        this.useProvider = useProvider;
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        ArrayList rooms;
        ChatSearchViewModel chatSearchViewModel = this.viewModel;
        if (this.skipDb) {
            rooms = new ArrayList<>();
        } else if (this.useProvider) {
            // Unread rooms are scoped to the provider id held in AppFlags when call runs.
            rooms = chatSearchViewModel.repository.getRoomsWithUnreadChats(AppFlags.providerId);
        } else {
            rooms = chatSearchViewModel.repository.getRoomsByType(0);
        }
        return rooms;
    }
}
