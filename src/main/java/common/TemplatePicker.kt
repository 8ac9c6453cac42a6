package common

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity

/**
 * Opens the chat template list (ChatTemplateActivity) and hands the chosen template's text (its result
 * extra "template_data") to onTemplate; closing the list without a choice does nothing. The result is
 * registered per call on the activity's registry, so it works from a click at any time.
 */
fun Fragment.showTemplate(onTemplate: (String) -> Unit) {
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = requireActivity().activityResultRegistry.register(
        "chat_template_" + System.identityHashCode(this),
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher.unregister()
        val template = result.data?.getStringExtra("template_data")
        if (result.resultCode == Activity.RESULT_OK && !template.isNullOrEmpty()) {
            onTemplate(template)
        }
    }
    launcher.launch(Intent(requireActivity(), ChatTemplateActivity::class.java))
}
