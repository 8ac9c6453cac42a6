package app.settings

import app.common.AppUtils
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment

/**
 * UI-thread step of the settings screen, selected by [kind]: 0 = the labels were (re)loaded, so the
 * screen title and the settings and language lists are drawn again with them.
 */
class SettingsRunnable(private val fragment: ProviderSettingsFragment, private val kind: Int) : Runnable {
   override fun run() {
      when (kind) {
         0 -> {
            val activity = fragment.activity ?: return
            fragment.setActivityTitle(AppUtils.getLabel(activity, "more"))
            fragment.binding.recycler.adapter?.notifyDataSetChanged()
            fragment.languageAdapter?.notifyDataSetChanged()
         }
      }
   }
}
