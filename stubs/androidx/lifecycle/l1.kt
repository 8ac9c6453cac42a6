// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM (internal to that library, so it
// cannot be named from here) under its shrunk name: the ViewModel that keeps the SavedStateHandle of
// each key of a SavedStateRegistryOwner; SavedStateHandleSupport creates it through an initializer
// (app.login.lambdas.SwitchLambda kind 25).
package androidx.lifecycle

class l1 : ViewModel() {
    val handles: MutableMap<String, SavedStateHandle> = mutableMapOf()
}
