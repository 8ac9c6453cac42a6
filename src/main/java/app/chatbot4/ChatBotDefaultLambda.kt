/*
 * A two-argument callback that ignores its Int and calls wd_2.f with the composer and changed or
 * 1, passed through j_2.H.
 */
package app.chatbot4

import kotlin.jvm.internal.Lambda
import app.logging.wd_2

class ChatBotDefaultLambda(@JvmField val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as n1.j_2
        (o1 as Number).toInt()
        wd_2.f(composer, kotlin.jvm.internal.j_2.H(changed or 1))
        return Unit
    }
}
