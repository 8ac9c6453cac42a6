/*
 * Replaces the stored note categories with those in a NoteCategoryResponse and emits them; when
 * the response has none, it emits the list given at construction instead.
 */
package app.ui.callbacks

import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.database.AppDatabase

class CategoryResponseHandler(private val categories: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as NoteCategoryResponse
        // The delete runs before the emptiness check, so an empty response still leaves the
        // category table empty.
        AppDatabase.getInstance().noteCategoryDao().deleteAll()
        // Stored categories are replaced by the fetched ones; the given list is the fallback
        return if (!response.inputData.isNullOrEmpty()) {
            AppDatabase.getInstance().noteCategoryDao().insertAll(response.inputData)
            io.reactivex.rxjava3.core.Observable.just(response.inputData)
        } else {
            io.reactivex.rxjava3.core.Observable.just(categories)
        }
    }
}
