/*
 * Holds one u1.c_2 built by j_2.m from s3.k_2.o; ChatBotLabelLambda's fallback variant draws it.
 */
package app.chatbot4

object SecondaryTextHolder {
    @JvmField
    val content: u1.c_2 = kotlin.jvm.internal.j_2.m(s3.k_2.o, false, -551477316)
}
