package common

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity

/**
 * The chat template list (ChatTemplateActivity), whose chosen template's text (its result extra
 * "template_data") goes to onTemplate; closing the list without a choice does nothing. Called while the
 * screen's view is being made (before it is started) the result is only registered; called from the
 * template button of a started screen, the list opens. The result is registered on the activity's
 * registry under one key per screen, so the latest call's onTemplate gets it.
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
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        launcher.launch(Intent(requireActivity(), ChatTemplateActivity::class.java))
    }
}
