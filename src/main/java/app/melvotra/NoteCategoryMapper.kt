package app.melvotra

import com.d2d.mobile.model.note.NoteCategoryResponse
import app.chat.ChatSocketManager
import app.database.dao.NoteCategoryDaoImpl
import io.reactivex.rxjava3.core.Observable

class NoteCategoryMapper(val fallbackList: List<*>) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val noteCategoryResponse = response as NoteCategoryResponse
        (ChatSocketManager.getAppDatabase().noteCategoryDao() as NoteCategoryDaoImpl).deleteAll()
        return if (noteCategoryResponse.inputData != null && !noteCategoryResponse.inputData.isEmpty()) {
            (ChatSocketManager.getAppDatabase().noteCategoryDao() as NoteCategoryDaoImpl)
                .insertAll(noteCategoryResponse.inputData)
            Observable.just(noteCategoryResponse.inputData)
        } else {
            Observable.just(fallbackList)
        }
    }
}
