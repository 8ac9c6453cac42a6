/*
 * Moves the repository to the position equal to its item count. Only after that does it post false
 * to the shared view model's loading value, if a view model is set.
 */
package app.questionnaire.ui

import app.util.ChatScreens
import data.Repository
import kotlinx.coroutines.CoroutineScope

class ClearLoadingStateCoroutine(val db: Repository) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(coroutineScope: CoroutineScope) {
      db.goTo(db.getInfo().getItemCount())
      // Loading is over once the move has finished.
      ChatScreens.viewModel?.loading?.postValue(false)
   }
}
