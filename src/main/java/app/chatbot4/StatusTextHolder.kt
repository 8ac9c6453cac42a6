/*
 * Holds one u1.c_2 built by j_2.m from s3.k_2.m; ChatBotLabelLambda variant 0 draws it.
 */
package app.chatbot4

object StatusTextHolder {
    @JvmField
    val content: u1.c_2 = kotlin.jvm.internal.j_2.m(s3.k_2.m, false, -1765662812)
}
