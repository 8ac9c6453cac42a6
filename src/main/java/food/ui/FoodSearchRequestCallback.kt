/*
 * Chains a food search into a save and then a reload. Case 0 takes a list returned by a request
 * and runs a LoadTask over it on the RxJava io scheduler. It subscribes a new instance with case 1
 * for success and a FoodSearchResultCallback with case 8 for failure; case 8 falls to that
 * callback's error branch. Case 1 then asks the view model to reload from the database with the
 * same term and type.
 */
package food.ui

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.tasks.LoadTask

class FoodSearchRequestCallback(
    private val caseId: Int,
    private val viewModel: PostListViewModel,
    private val term: String,
    private val type: String,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        return when (caseId) {
            0 -> onBiometricResponse(p1 as List<*>?)
            else -> onSaved(p1 as List<*>?)
        }
    }

    private fun onBiometricResponse(list: List<*>?) {
        if (list != null) {
            val task = LoadTask(10, type, term, list)
            // fromCallable defers the task until subscription, so the LoadTask runs on an io
            // thread rather than the caller's.
            val single: Single<Any> = Single.fromCallable(task).subscribeOn(Schedulers.io())
            single.subscribe(
                FunctionConsumer(
                    FoodSearchRequestCallback(
                        1,
                        viewModel,
                        term,
                        type
                    ), 13
                ),
                FunctionConsumer(FoodSearchResultCallback(viewModel, 8), 14)
            )
        }
    }

    private fun onSaved(list: List<*>?) {
        viewModel.loadJalbevanFromDb(term, type)
    }
}
