/*
 * The same constructor reference as YouTubePlayerViewCreator: each invoke casts its argument to
 * Context and returns a new YouTubePlayerView.
 */
package app.chatbot4

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.FunctionReferenceImpl

object YouTubePlayerViewFactory : FunctionReferenceImpl(
    1, YouTubePlayerView::class.java, "<init>", "<init>(Landroid/content/Context;)V", 0
), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val context = o as Context
        return YouTubePlayerView(context)
    }
}
