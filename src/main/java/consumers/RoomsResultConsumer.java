package consumers;

import app.callbacks2.ChatListViewModel;
import app.callbacks2.ChatSearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the rooms a fetch produced to the list that asked for them. Kind 28 is the chat list,
 * kind 29 the chat search.
 */
public final class RoomsResultConsumer implements Function1<Object, Unit> {
    public final int kind;
    public final Object viewModel;

    public RoomsResultConsumer(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object rooms) {
        switch (this.kind) {
            case 28:
                ChatListViewModel.applyRooms((ChatListViewModel) this.viewModel, (List) rooms);
                break;
            default:
                ChatSearchViewModel.applyRooms((ChatSearchViewModel) this.viewModel, (List) rooms);
                break;
        }
        return Unit.INSTANCE;
    }
}
