/*
 * A function reference to the YouTubePlayerView(Context) constructor: every invoke casts its
 * argument to Context and returns a new view; ChatBotTextLambda passes it to w9_2.a.
 */
package app.chatbot4

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.FunctionReferenceImpl

object YouTubePlayerViewCreator : FunctionReferenceImpl(
    1, YouTubePlayerView::class.java, "<init>", "<init>(Landroid/content/Context;)V", 0
), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val context = o as Context
        return YouTubePlayerView(context)
    }
}
