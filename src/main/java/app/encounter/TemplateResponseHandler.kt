/*
 * Stores one template API response in the local database, then emits everything the DAO returns as
 * stored, not only the rows just received.
 */
package app.encounter

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse
import com.d2d.mobile.database.AppDatabase
import kotlin.jvm.internal.Ref

class TemplateResponseHandler(lastUpdateDate: Ref.ObjectRef<String>) : Function1<Any?, Any?> {
    val lastUpdateDate: Ref.ObjectRef<String>

    init {
        this.lastUpdateDate = lastUpdateDate
    }

    override fun invoke(o: Any?): Any? {
        val response = o as EncounterTemplateResponse
        if (response.inputData != null) {
            // A full download replaces the stored templates
            if (lastUpdateDate.element.equals("0")) {
                // With a stamp of "0", 8 stored rows and 5 received, the 8 are deleted and the 5
                // inserted, so 5 are emitted. A null inputData skips both steps, and the stored
                // rows are emitted unchanged.
                AppDatabase.getInstance().encounterTemplateDao().deleteAll()
            }
            val dao = AppDatabase.getInstance().encounterTemplateDao()
            val inputData = response.inputData
            dao.insertAll(inputData)
        }
        return io.reactivex.rxjava3.core.Observable.just(AppDatabase.getInstance().encounterTemplateDao().getAllEncounterTemplates())
    }
}
