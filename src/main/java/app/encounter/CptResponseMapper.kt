package app.encounter

import com.d2d.mobile.model.encounter.CptResponse

/**
 * Maps a CPT response to a single-value stream, turning missing inputData into an empty list so
 * the stream never holds null.
 */
object CptResponseMapper : (CptResponse) -> qq.m_2<*> {
    override fun invoke(response: CptResponse): qq.m_2<*> {
        return if (response.inputData != null) {
            qq.m_2.m(response.inputData)
        } else {
            qq.m_2.m(ArrayList<CptResponse.InputData>())
        }

    }

}
