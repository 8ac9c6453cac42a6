// Shrunk name of lifecycle's CreationExtras (the extras a ViewModel initializer receives) that the
// merged lambdas of app.login.lambdas.SwitchLambda keep.
package m5

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
