package app.tasks

import app.language.LanguageAdapter
import app.languages.InputDataItem

/**
 * Off-main-thread work on a screen's list once new labels arrived, selected by [kind]:
 * 1 = puts the language list in order of its (localized) names, so the settings screen's
 * language picker lists them alphabetically the next time it is bound.
 */
class BackgroundTask(private val kind: Int, private val target: Any?) : Runnable {
   override fun run() {
      when (kind) {
         1 -> {
            val adapter = target as LanguageAdapter
            val languages = adapter.languages as MutableList<Any?>
            synchronized(languages) {
               languages.sortWith(compareBy { (it as? InputDataItem)?.name ?: it.toString() })
            }
         }
      }
   }
}
