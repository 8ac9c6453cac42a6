package di

import com.d2d.mobile.database.AppDatabase
import repository.ChatRepository

/**
 * The app's object graph, as the chat screens reach it: Injector.component().chatRepository().
 * One component per process, over the one encrypted Room database.
 */
object Injector {
    private val component: AppComponent by lazy { AppComponent(AppDatabase.getInstance()) }

    @JvmStatic
    fun component(): AppComponent = component
}

/** The shared objects the component hands out; each is made once, on first use. */
class AppComponent(private val database: AppDatabase) {
    private val chatRepository: ChatRepository by lazy { ChatRepository(database.roomEncounterDao()) }

    fun chatRepository(): ChatRepository = chatRepository
}
