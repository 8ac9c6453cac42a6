/*
 * Shows the support screen and handles its actions: choosing tech or general email, calling the
 * support phone, reporting an issue, and sending a support form. onViewCreated localizes every
 * label, wires the buttons to onClick, subscribes to the SupportViewModel helper, and prefills the
 * form from AppFlags. Calling needs the CALL_PHONE permission, so every path to dialPhone checks
 * or requests it first. A denied request can lead to a dialog, a snackbar, or the app settings
 * screen, and the settings return re-runs the request. The PERMISSION_REQ code ties these steps
 * together.
 */
package com.d2d.mobile.screens.bottom_navigation.more.support

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.appointments.FunctionConsumer
import app.callbacks.LanguageCallback
import app.binding.viewBinding
import com.d2d.mobile.AppApplication
import com.d2d.mobile.screens.bottom_navigation.more.support.feedback.ReportIssueActivity
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.common.MonitoringFragment
import androidx.core.content.ContextCompat
import com.d2d.mobile.databinding.FragmentSupportBinding
import app.dialogs.AppHelper
import app.logging.Logger2
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.ViewModelProvider
import app.support.FragmentSupportBinder
import app.support.SetDataRunnable
import app.support.SupportEventHandler
import app.support.SupportViewModel
import app.util.PermissionRequester
import android.R as AndroidR

/**
 * Request code used both for the runtime CALL_PHONE request and for the app-settings activity, so
 * onRequestPermissionsResult and onActivityResult both recognise it.
 */
private const val PERMISSION_REQ = 100

class SupportFragment : MonitoringFragment(), View.OnClickListener, LanguageCallback {
    /**
     * Binding is produced by the viewBinding delegate with FragmentSupportBinder from the view
     * that onCreateView inflates, so it is only usable once that view exists.
     */
    val binding: FragmentSupportBinding by viewBinding(this, FragmentSupportBinder)
    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var emailAddress: String? = null
    @JvmField
    var techEmail: String? = null
    @JvmField
    var generalEmail: String? = null
    var viewModel: SupportViewModel? = null
    /**
     * Set to "tech" or "general" by the two email buttons in onClick; defaults to "tech" before
     * either is pressed.
     */
    var supportType: String = "tech"
    fun dialPhone() {
        // ACTION_CALL places the call directly rather than opening the dialer, so it needs the
        // CALL_PHONE permission that callers check first; for example, phoneNumber "5551234"
        // becomes the URI "tel:5551234".
        val dialIntent = Intent(Intent.ACTION_CALL)
        dialIntent.data = Uri.parse("tel:" + phoneNumber)
        startActivity(dialIntent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    fun requestCallPermission() {
        // Passes this fragment and PERMISSION_REQ, so the request's outcome can come back to this
        // fragment.
        PermissionRequester.requestPermission(
            requireActivity(),
            Manifest.permission.CALL_PHONE,
            AppUtils.getLabel(requireActivity(), "call_permission"),
            AppUtils.getLabel(requireActivity(), "ok"),
            this,
            PERMISSION_REQ
        )
    }

    /**
     * true shows the email form and hides the options list; callers then set the title themselves.
     * false restores the options list and the generic "support" title.
     */
    fun setContentVisible(tech: Boolean) {
        if (tech) {
            binding.supportOptionsLayout.visibility = View.GONE
            binding.emailFormLayout.visibility = View.VISIBLE
        } else {
            binding.supportOptionsLayout.visibility = View.VISIBLE
            binding.emailFormLayout.visibility = View.GONE
            setActivityTitle(AppUtils.getLabel(requireActivity(), "support"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `activity as SupportActivity` casts here and below assume that the "is_from_act"
        // argument is only given when the host is a SupportActivity; any other host would throw.
        if (resources.getBoolean(R.bool.portrait_only)) {
            if (arguments?.containsKey("is_from_act") == true) {
                showMonitoringInActivity(activity as SupportActivity)
            } else {
                showMonitoringInActivity(null)
            }
            refreshActivity()
        }
        if (arguments?.containsKey("is_from_act") == true) {
            val title = AppUtils.getLabel(requireActivity(), "support")
            setActivityTitle(title, activity as SupportActivity, 2)
        } else {
            setActivityTitle(AppUtils.getLabel(requireActivity(), "support"))
        }
        // Six buttons route to onClick. btnClose has no branch there, so it falls to the else case
        // and returns to the options list.
        binding.btnSend.setOnClickListener(this)
        binding.btnCall2.setOnClickListener(this)
        binding.btnSendEmail.setOnClickListener(this)
        binding.btnSendEmailTech.setOnClickListener(this)
        binding.btnReport.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        // The view model is scoped to this fragment, and every event its helper emits is handed to
        // a new SupportEventHandler.
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        viewModel?.helper?.subscribe { SupportEventHandler(this, 1).invoke(it) }
        binding.tvSupportEmailTitle.text = AppUtils.getLabel(requireActivity(), "tech_support_email")
        binding.tvGeneralSupport.text = AppUtils.getLabel(requireActivity(), "general_support")
        binding.tvGeneralEmailLabel.text = AppUtils.getLabel(requireActivity(), "email")
        binding.btnSendEmail.text = AppUtils.getLabel(requireActivity(), "send_mail")
        binding.tvPhoneSection.text = AppUtils.getLabel(requireActivity(), "phone")
        binding.btnCall2.text = AppUtils.getLabel(requireActivity(), "call")
        binding.tvOther.text = AppUtils.getLabel(requireActivity(), "other")
        binding.tvTechSupport.text = AppUtils.getLabel(requireActivity(), "tech_support")
        binding.tvTechEmailLabel.text = AppUtils.getLabel(requireActivity(), "email")
        binding.btnSendEmailTech.text = AppUtils.getLabel(requireActivity(), "send_mail")
        binding.tvNameLabel.text = AppUtils.getLabel(requireActivity(), "name")
        binding.tvEmailLabel.text = AppUtils.getLabel(requireActivity(), "email")
        binding.tvPhoneLabel.text = AppUtils.getLabel(requireActivity(), "phone")
        binding.tvTitleLabel.text = AppUtils.getLabel(requireActivity(), "title")
        binding.tvDescriptionLabel.text = AppUtils.getLabel(requireActivity(), "str_content_description")
        binding.btnSend.text = AppUtils.getLabel(requireActivity(), "send")
        binding.tvFeedback.text = AppUtils.getLabel(requireActivity(), "feedback")
        binding.btnReport.text = AppUtils.getLabel(requireActivity(), "report")
        // Runs on a separate thread, so it proceeds at the same time as the form prefill below
        // rather than before it.
        Thread(SetDataRunnable(this, 0)).start()
        // A failure while prefilling is only logged, so the screen still opens with empty fields.
        try {
            binding.etName.setText(AppFlags.fullName)
            binding.etPhone.setText(AppFlags.phone)
            binding.etEmail.setText(AppFlags.email)
        } catch (e: Exception) {
            Logger2.logError("setUserData error: ", e.message, false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted; other request codes are not
        // ours.
        if (grantResults.isEmpty() || requestCode != PERMISSION_REQ) {
            return
        }
        // Only one permission is ever requested with this code, so the first result decides.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialPhone()
        } else {
            // Still able to explain the request: show a dialog whose button does nothing.
            // Otherwise, for example after "don't ask again", show a snackbar that stays until
            // dismissed.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                AppHelper.showAlertDialog(
                    requireActivity(),
                    getString(R.string.app_name),
                    AppUtils.getLabel(requireActivity(), "call_permission"),
                    AppUtils.getLabel(requireActivity(), "ok"),
                    { _: DialogInterface?, _: Int -> })
            } else {
                val message = AppUtils.getLabel(requireActivity(), "call_permission")
                // The action label is looked up, but this snackbar shows no action
                AppUtils.getLabel(requireActivity(), "ok")
                Snackbar.make(
                    requireActivity().findViewById<View>(AndroidR.id.content)!!,
                    message,
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the settings screen started in onError(String), the permission is
        // requested again, so its current state decides what happens next.
        if (requestCode == PERMISSION_REQ) requestCallPermission()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSendEmailTech -> {
                val s = AppUtils.getLabel(requireActivity(), "tech_support_email")
                binding.tvSupportEmail.text = techEmail
                binding.tvSupportEmailTitle.text = s
                supportType = "tech"
                // Analytics events are only sent when AppApplication.domainHelper is set; the same
                // guard appears in the general branch and in onCreate.
                if (AppApplication.domainHelper != null) {
                    AnalyticsTracker.validateEvent("Tech Support Screen Viewed")
                }
                setContentVisible(true)
                setActivityTitle(s)
            }
            R.id.btnSendEmail -> {
                val s = AppUtils.getLabel(requireActivity(), "general_support_email")
                binding.tvSupportEmail.text = generalEmail
                binding.tvSupportEmailTitle.text = s
                supportType = "general"
                if (AppApplication.domainHelper != null) {
                    AnalyticsTracker.validateEvent("General Support Screen Viewed")
                }
                setContentVisible(true)
                setActivityTitle(s)
            }
            // With no phone number the press does nothing. A missing permission starts the request
            // flow instead of dialing, and any exception is logged rather than crashing the
            // screen.
            R.id.btnCall2 -> try {
                if (!phoneNumber.isNullOrEmpty()) {
                    val result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        requestCallPermission()
                    } else {
                        dialPhone()
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("callClick error: ", e.message, false)
            }
            R.id.btnReport -> {
                startActivity(Intent(requireActivity(), ReportIssueActivity::class.java))
            }
            R.id.btnSend -> {
                // The five fields are read as raw text and passed to validate as is; this method
                // neither trims nor checks them.
                if (viewModel != null) {
                    val userFullName = binding.etName.text.toString()
                    val userEmail = binding.etEmail.text.toString()
                    val userPhone = binding.etPhone.text.toString()
                    val userTitle = binding.etTitle.text.toString()
                    val userDescription = binding.etDescription.text.toString()
                    viewModel!!.validate(userFullName, userEmail, userPhone, userTitle, userDescription)
                }
            }
            else -> setContentVisible(false)
        }
    }

    override fun onMessage(s: String) {
        // The permission is re-checked rather than assumed, because it may have been revoked since
        // it was requested.
        val result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
        if (result == PackageManager.PERMISSION_GRANTED) {
            dialPhone()
        } else {
            AppHelper.showAlertDialog(requireActivity(), getString(R.string.app_name), AppUtils.getLabel(requireActivity(), "call_permission"), AppUtils.getLabel(requireActivity(), "ok"), { _: DialogInterface?, _: Int -> })
        }
    }

    /**
     * The string argument is not read; the snackbar always shows the call_permission label. Its
     * action opens this app's details page in the system settings.
     */
    override fun onError(s: String) {
        Snackbar.make(
            requireActivity().findViewById<View>(AndroidR.id.content)!!,
            AppUtils.getLabel(
                requireActivity(),
                "call_permission"
            ), Snackbar.LENGTH_INDEFINITE
        ).setAction(AppUtils.getLabel(requireActivity(), "ok")) {
            // Opens the app's system settings; the result re-requests the permission
            val settingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            )
            startActivityForResult(settingsIntent, PERMISSION_REQ)
        }.show()
    }

    /** A support request that failed: it is logged, and the user is told it did not go through. */
    fun onError(error: Throwable) {
        AppUtils.logThrowable(error)
        // No dialog title is passed, the message falls back to the something_went_wrong label when
        // the throwable carries none, and the OK button has no handler.
        AppHelper.showAlertDialog(
            requireActivity(), null,
            error.message ?: AppUtils.getLabel(requireActivity(), "something_went_wrong"),
            AppUtils.getLabel(requireActivity(), "ok"), null
        )
    }

    override fun onWarning(s: String) {
        // Reacts only when s is exactly the CALL_PHONE permission string; the snackbar's action
        // asks again through the fragment, so the result arrives in onRequestPermissionsResult.
        if (Manifest.permission.CALL_PHONE == s) {
            Snackbar.make(
                requireActivity().findViewById<View>(AndroidR.id.content)!!,
                AppUtils.getLabel(
                    requireActivity(),
                    "call_permission"
                ), Snackbar.LENGTH_INDEFINITE
            ).setAction(AppUtils.getLabel(requireActivity(), "ok")) {
                requestPermissions(arrayOf(s), PERMISSION_REQ)
            }.show()
        }
    }

    override fun onStatus(s: String) {
        // Same behaviour as onWarning: a lasting snackbar whose OK action re-requests CALL_PHONE
        // under PERMISSION_REQ.
        if (Manifest.permission.CALL_PHONE == s) {
            Snackbar.make(
                requireActivity().findViewById<View>(AndroidR.id.content)!!,
                AppUtils.getLabel(
                    requireActivity(),
                    "call_permission"
                ), Snackbar.LENGTH_INDEFINITE
            ).setAction(AppUtils.getLabel(requireActivity(), "ok")) {
                requestPermissions(arrayOf(s), PERMISSION_REQ)
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppApplication.domainHelper != null) {
            // Logged in onCreate rather than onViewCreated, so it fires once each time the
            // fragment is created, not each time its view is rebuilt.
            AnalyticsTracker.validateEvent("Support Screen Viewed")
        }
    }

    /** Ends the session on the backend and returns to the login screen (ChatSocketManager.observeSessionState). */
    fun logoutUser(deleteAccount: Boolean) {
        app.chat.ChatSocketManager.observeSessionState(deleteAccount)
    }
}
