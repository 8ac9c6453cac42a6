package app.encounter

import android.view.View
import com.d2d.mobile.model.encounter.IcdResponse

/**
 * Unlike the CPT mapper, a missing inputData here also sets contentVisibility to VISIBLE before an
 * empty list is emitted.
 */
class IcdResponseMapper(val viewModel: EncounterSearchViewModel)
    : (IcdResponse) -> qq.m_2<*> {
    override fun invoke(response: IcdResponse): qq.m_2<*> {
        return if (response.inputData != null) {
            qq.m_2.m(response.inputData)
        } else {
            viewModel.contentVisibility.value = View.VISIBLE
            qq.m_2.m(ArrayList<IcdResponse.InputData>())
        }
    }
}
