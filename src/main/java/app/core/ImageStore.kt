package app.core

import android.content.Context
import coil.request.Disposable
import coil.request.ImageRequest
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.coil.CoilImagesPlugin

/**
 * Where the images of rendered markdown come from: each image is requested from its address with a
 * cross-fade, and a request is cancelled when its text is replaced.
 */
class ImageStore(private val context: Context) : CoilImagesPlugin.CoilStore {

    override fun load(drawable: AsyncDrawable): ImageRequest =
        ImageRequest.Builder(context)
            .data(drawable.destination)
            .crossfade(true)
            .build()

    override fun cancel(disposable: Disposable) {
        disposable.dispose()
    }
}
