/*
 * Holds one u1.c_2 built once by j_2.m from s3.k_2.n; ChatBotLabelLambda variant 1 draws it.
 */
package app.chatbot4

object PrimaryTextHolder {
    @JvmField
    val content: u1.c_2 = kotlin.jvm.internal.j_2.m(s3.k_2.n, false, -78885715)
}
