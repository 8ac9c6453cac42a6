/*
 * Holds one u1.c_2 built once by j_2.m from s3.k_2.k under key 872950546.
 */
package app.chatbot4

object ThemedContentHolder {
    @JvmField
    val content: u1.c_2 = kotlin.jvm.internal.j_2.m(s3.k_2.k, false, 872950546)
}
