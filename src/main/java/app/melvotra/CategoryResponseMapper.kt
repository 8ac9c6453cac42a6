package app.melvotra

import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.note.NoteCategoryResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Stores the note categories the server sent (CategoryListMapper, when none were stored) and
 * emits them; the stored table is emptied first. A response without categories emits the list
 * the loader started with.
 */
class CategoryResponseMapper(private val fallbackList: List<*>) : (NoteCategoryResponse) -> Observable<*> {
    override fun invoke(response: NoteCategoryResponse): Observable<*> {
        val dao = AppDatabase.getInstance().noteCategoryDao()
        dao.deleteAll()
        val categories = response.inputData
        return if (!categories.isNullOrEmpty()) {
            dao.insertAll(categories)
            Observable.just(categories)
        } else {
            Observable.just(fallbackList)
        }
    }
}
