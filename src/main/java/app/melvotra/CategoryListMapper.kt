/*
 * Turns a category list into an observable. A non-empty list is emitted as is, while an empty one
 * triggers a note-category request whose response is mapped by CategoryResponseMapper.
 */
package app.melvotra
import network.ApiClient

import io.reactivex.rxjava3.core.Observable

import api2.AlertApi
import com.d2d.mobile.model.note.NoteCategoryResponse
import kotlin.jvm.functions.Function1

internal object CategoryListMapper : Function1<List<Any?>, Any?> {
    override fun invoke(list: List<Any?>): Any? {
        val result: Observable<*>?
        if (list.isEmpty()) {
            val api = ApiClient.getRetrofit(false).create(AlertApi::class.java) as AlertApi?
            if (api != null) {
                val categories: Observable<NoteCategoryResponse>? = api.noteCategories
                if (categories != null) {
                    return categories.flatMap { CategoryResponseMapper(list).invoke(it) }
                }
            }
            // If the API or its category observable is null, the method returns null instead of an
            // observable.
            result = null
        } else {
            result = Observable.just(list)
        }
        return result
    }
}
