/*
 * Upload result callback: index 0 casts obj to UploadMediaResponse and publishes it, while any
 * other index treats obj as a Throwable and logs it. Both paths set the status view to View.GONE.
 */
package chat

import android.view.View
import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.chat.UploadMediaResponse

class UploadMediaCallback(private val viewModel: ChatDetailViewModel, private val index: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                val response = obj as UploadMediaResponse
                viewModel.mediaUploaded.value = response
                viewModel.statusLiveData.value = View.GONE
            }
            else -> {
                val error = obj as Throwable
                viewModel.statusLiveData.value = View.GONE
                AppUtils.logThrowable(error)
                Logger2.log("callUploadFileApi error: $error", false)
            }
        }
    }

}
