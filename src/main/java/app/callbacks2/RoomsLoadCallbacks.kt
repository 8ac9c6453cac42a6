package app.callbacks2

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * ChatsViewModel.loadRooms' steps over RoomsListLoader: built (token, viewModel) it maps the queried rooms
 * (through the socket sync when it is on); built (viewModel, token) it handles a failed load, showing the
 * rows the query already read.
 */
class RoomsLoadCallback private constructor(
    private val kind: Int,
    private val viewModel: ChatsViewModel,
    private val token: Ref.ObjectRef<Any?>
) : Function<Any, ObservableSource<Any>>, Consumer<Throwable> {

    constructor(token: Ref.ObjectRef<Any?>, viewModel: ChatsViewModel) : this(0, viewModel, token)
    constructor(viewModel: ChatsViewModel, token: Ref.ObjectRef<Any?>) : this(1, viewModel, token)

    @Suppress("UNCHECKED_CAST")
    private val loader: RoomsListLoader
        get() = RoomsListLoader(kind, viewModel, token as Ref.ObjectRef<List<*>>)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = loader(t) as ObservableSource<Any>

    override fun accept(t: Throwable) {
        loader(t)
    }
}

/** At subscribe time: the list's loading/empty/content state (ViewStateUpdater of the given kind). */
class RoomsSuccessHandler(
    private val viewModel: ChatsViewModel,
    private val isLoadMore: Boolean,
    private val setLoading: Boolean,
    private val kind: Int
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        ViewStateUpdater(kind, viewModel, isLoadMore, setLoading)(t)
    }
}

/** The loaded rooms into the view model (kind 0: ChatsViewModel.onRoomsLoaded). */
class RoomsLoadedCallback(private val kind: Int, private val viewModel: ChatsViewModel) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        viewModel.onRoomsLoaded(t as? List<RoomWithMembersEncounters>)
    }
}

/** RoomsListLoader's fallback: the rows read before a failed sync, shown as a loaded page. */
fun ChatsViewModel.Companion.applyRooms(viewModel: ChatsViewModel, rooms: List<RoomWithMembersEncounters>?) {
    viewModel.onRoomsLoaded(rooms)
}
