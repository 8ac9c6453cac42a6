// Shrunk name of a fragment library class that the decompiled Kotlin code keeps: c0_2 = FragmentActivity.
package androidx.fragment.app

typealias c0_2 = FragmentActivity
