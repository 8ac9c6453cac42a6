/*
 * Replaces the cached note categories with those from a NoteCategoryResponse and returns an
 * Observable of the saved list, or of fallbackList when there is none.
 */
package app.melvotra

import com.d2d.mobile.database.AppDatabase

import com.d2d.mobile.model.note.NoteCategoryResponse
import app.database.dao.NoteCategoryDao
import io.reactivex.rxjava3.core.Observable

class NoteCategoryMapper(val fallbackList: List<*>) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val noteCategoryResponse = response as NoteCategoryResponse
        (AppDatabase.getInstance().noteCategoryDao() as NoteCategoryDao).deleteAll()
        return if (noteCategoryResponse.inputData != null && !noteCategoryResponse.inputData.isEmpty()) {
            (AppDatabase.getInstance().noteCategoryDao() as NoteCategoryDao)
                .insertAll(noteCategoryResponse.inputData)
            Observable.just(noteCategoryResponse.inputData)
        } else {
            Observable.just(fallbackList)
        }
    }
}
