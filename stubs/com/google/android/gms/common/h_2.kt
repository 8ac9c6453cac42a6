// Stand-in for the emoji initializer's background loader under its shrunk name (the decompiled code files it in
// this package): it holds the application context (a) the default emoji config is looked up with.
package com.google.android.gms.common

import android.content.Context

class h_2(context: Context) {
    @JvmField val a: Context = context.applicationContext ?: context
}
