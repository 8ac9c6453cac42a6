// Shrunk name of a lifecycle library class that the decompiled Kotlin code keeps (see NAMES.md:
// androidx.lifecycle.s0_2 -> MutableLiveData).
package androidx.lifecycle

typealias s0_2<T> = MutableLiveData<T>
