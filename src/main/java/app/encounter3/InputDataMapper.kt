package app.encounter3

import com.d2d.mobile.model.encounter.IcdCptResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Wraps the input data of the response in a stream, or empty input data when it is missing.
 */

internal object InputDataMapper
    : Function1<IcdCptResponse, m_2<IcdCptResponse.InputData>> {
    override fun invoke(response: IcdCptResponse): m_2<IcdCptResponse.InputData> {
        // A missing input data block becomes an empty InputData, so later steps always get a value
        // instead of null.
        return if (response.inputData != null) {
            m_2.m(response.inputData)
        } else {
            m_2.m(IcdCptResponse.InputData())
        }
    }
}
