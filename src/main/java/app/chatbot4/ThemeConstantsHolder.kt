/*
 * Holds two u1.c_2 values built by j_2.m, one from s3.k_2.l and one from j1.b6_2.s, each with its
 * own key.
 */
package app.chatbot4

import j1.b6_2

object ThemeConstantsHolder {
    @JvmField
    val content: u1.c_2 = kotlin.jvm.internal.j_2.m(s3.k_2.l, false, 2099717701)

    @JvmField
    val alternateContent: u1.c_2 = kotlin.jvm.internal.j_2.m(b6_2.s, false, 888961501)
}
