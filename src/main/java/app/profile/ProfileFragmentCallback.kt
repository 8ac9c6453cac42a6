/*
 * Handles the profile screen's events, with the mode choosing which event an instance answers.
 * Mode 0 shows the outcome of a profile save, 1 reports a save failure, 2 fills the form from
 * login data, 3 and 4 handle camera and storage permission results, and any other mode handles a
 * Validation. Each caller must pass a value of the type its mode casts to. A Validation with
 * resource id 0 builds a ProfileProviderRequest from the form and subscribes to
 * updateProviderProfile, sending success to a new mode-0 instance and failure to a mode-1
 * instance. The imagePath set on a permission grant is what that save later encodes as the photo.
 */
package app.profile

import android.content.Intent
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import app.date.DateUtils
import app.dialog.DialogUtils
import app.model.Gender
import app.logging.Logger2 as Logger
import app.home.callbacks.PermissionResult
import app.common.AppUtils
import com.d2d.mobile.global.PermissionManager
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.profile.ProfileProviderRequest
import com.d2d.mobile.model.user_login.LoginData
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment
import com.mdstelehealth.provider.R
import java.io.IOException

/**
 * Callbacks of ProfileFragment; the mode selects the handled event.
 */
internal class ProfileFragmentCallback(private val fragment: ProfileFragment,
                                       private val mode:Int)
    : Function1<Any?,Unit> {

    /**
     * Mode 3 takes the camera path; every other mode, which from invoke means 4, takes the
     * document-picker path.
     */
    fun onPermissionResult(result: PermissionResult) {
        when (mode) {
            3 -> {
                if (result.granted) {
                    PermissionManager.permissionGranted = true
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // When no app can handle image capture, nothing happens and no image file is
                    // created.
                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        try {
                            val photoFile = AppUtils.createImageFile()
                            // The path is stored before launch so the save branch later reads the
                            // file the camera writes into.
                            fragment.imagePath = photoFile.absolutePath
                            // The authority must match a FileProvider declared as the package name
                            // plus ".provider"; the camera writes to this content URI through
                            // EXTRA_OUTPUT.
                            val uri = FileProvider.getUriForFile(
                                fragment.requireActivity(),
                                fragment.requireActivity().packageName + ".provider",
                                photoFile
                            )
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            fragment.cameraLauncher.launch(intent, null)
                        } catch (e: IOException) {
                            // If the file cannot be created, the camera is not launched and
                            // imagePath keeps its previous value.
                            Logger.log("error :  $e", false)
                            AppUtils.recordException(e)
                        }
                    }
                } else {
                    fragment.showPermissionDeniedDialog("camera_permission")
                }
            }
            else -> {
                if (result.granted) {
                    PermissionManager.permissionGranted = true
                    try {
                        // Unlike the camera path, a failure here is recorded but the picker still
                        // opens, leaving imagePath unchanged.
                        fragment.imagePath = AppUtils.createImageFile().absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        AppUtils.recordException(e)
                    }
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    fragment.documentLauncher.launch(intent, null)
                } else {
                    fragment.showPermissionDeniedDialog("storage_permission")
                }
            }
        }
    }

    override fun invoke(p0: Any?) {
        when(mode){
            0 -> {
                val response = p0 as LoginResponse
                // The save button's progress, shown by the id-0 validation branch, is dismissed
                // first. The dialog then shows "profile_updated" when error is false, or else the
                // server's error_message; error must be non-null, and inputData must be non-null
                // on an error.
                AppUtils.dismissViewBasedOnReferences(fragment.requireActivity(), fragment.binding.btnSave)
                DialogUtils.showAlertDialog(
                    fragment.requireActivity(),
                    null,
                    if (!response.error!!) AppUtils.getTranslatedText(fragment.requireActivity(),
                        "profile_updated") else response.inputData!!.error_message,
                    AppUtils.getTranslatedText(fragment.requireActivity(),
                        "ok")
                ) {}
            }
            1 -> {
                val error = p0 as Throwable
                // A failed save also clears the button progress before the error is handled.
                AppUtils.dismissViewBasedOnReferences(fragment.requireActivity(), fragment.binding.btnSave)
                AppUtils.handleError(error)
            }
            2 -> {
                val data = p0 as LoginData
                // Fill the fields
                if (!data.birth_date.isNullOrEmpty()) {
                    // An empty or missing birth date leaves the calendar's current time as it is.
                    fragment.calendar.time = DateUtils.parseDate(data.birth_date)
                }

                // Set Gender Type
                if (!data.gender.isNullOrEmpty()) {
                    val gender = data.gender
                    // An unrecognised gender value checks no radio button but is still stored in
                    // selectedGender and shown in tvGender.
                    if (gender == Gender.MALE.type) {
                        fragment.binding.rbMale.isChecked = true

                    } else if (gender == Gender.FEMALE.type) {
                        fragment.binding.rbFemale.isChecked = true

                    } else if (gender == Gender.OTHER.type){
                        fragment.binding.rbOther.isChecked = true
                    }
                    fragment.selectedGender = data.gender
                    fragment.binding.tvGender.text = fragment.selectedGender
                }
                // Old chips are removed first so a repeated fill does not duplicate them; null or
                // empty specialties leave the container empty.
                fragment.binding.llSpecialties.removeAllViews()
                if (!data.specialties.isNullOrEmpty()) {
                    for (string in data.specialties) {
                        // With portrait_only true, the spacing is _10sdp and the text size _6ssp;
                        // otherwise they are _3sdp and _4ssp. One pixel value serves as right
                        // margin, top margin and all four paddings.
                        val scale =
                            if (fragment.resources.getBoolean(R.bool.portrait_only))
                                fragment.requireActivity().resources.getDimension(R.dimen._10sdp) else fragment.requireActivity().resources.getDimension(
                                R.dimen._3sdp
                            )
                        val pixels = scale.toInt()
                        // -2 is WRAP_CONTENT for both width and height.
                        val id = LinearLayout.LayoutParams(-2, -2)
                        id.rightMargin = pixels
                        id.topMargin = pixels
                        val textView = TextView(fragment.activity)
                        textView.layoutParams = id
                        textView.text = string
                        textView.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                fragment.requireActivity(),
                                R.drawable.white_back_grey_border_drawable
                            )
                        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so
                        // sp scaling is not applied a second time.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            if (fragment.resources.getBoolean(R.bool.portrait_only))
                                fragment.requireActivity().resources.getDimension(R.dimen._6ssp) else fragment.requireActivity().resources.getDimension(
                                R.dimen._4ssp
                            ))
                        textView.setPadding(pixels, pixels, pixels, pixels)
                        textView.gravity = Gravity.CENTER
                        textView.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.color_black
                            )
                        )
                        fragment.binding.llSpecialties.addView(textView)
                    }
                }
            }
            // Modes 3 and 4 share one handler, which tells the camera and storage cases apart by
            // mode.
            3 -> {
                onPermissionResult(p0 as PermissionResult)
            }
            4 -> {
                onPermissionResult(p0 as PermissionResult)
            }
            else -> {
                // The resourceId is compared with the view model's error ids in order, and the
                // first match wins. With a null viewModel the first four comparisons are against
                // null.
                val validation =(p0 as Validation)
                when {
                    validation.resourceId == fragment.viewModel
                        ?.firstNameErrorId      -> fragment.binding.edFirstName.setError(validation.message)
                    validation.resourceId == fragment.viewModel
                        ?.lastNameErrorId      -> fragment.binding.edLastName.setError(validation.message)
                    validation.resourceId == fragment.viewModel
                        ?.dialogErrorId       -> DialogUtils.showErrorDialog(
                        fragment.requireActivity(),
                        AppUtils.getTranslatedText(fragment.requireActivity(),
                            "error"), validation.message
                    )
                    validation.resourceId == fragment.viewModel
                        ?.secondDialogErrorId -> DialogUtils.showErrorDialog(
                        fragment.requireActivity(),
                        AppUtils.getTranslatedText(fragment.requireActivity(),
                            "error"), validation.message
                    )
                    // Id 0 starts the save, but only with a network; otherwise the no-internet
                    // dialog is shown and nothing is sent.
                    validation.resourceId == 0          -> if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    // This progress is cleared by the mode-0 or mode-1 instance once the request
                    // finishes.
                    AppUtils.showButtonProgress(
                        fragment.requireActivity(),
                        fragment.binding.btnSave
                    )
                    // The calendar time is sent in yyyy-MM-dd form only when the birth date field
                    // has text; otherwise an empty string is sent.
                    val beginDate =
                        if (fragment.binding.edBirthdate.text.length > 0) DateUtils.formatDate(
                            fragment.calendar.time.time, "yyyy-MM-dd") else ""
                    var imageUri: String? = null
                    // An empty imagePath sends a null photo; otherwise the file is base64-encoded
                    // and prefixed as a JPEG data URI.
                    if (fragment.imagePath.length > 0) {
                        imageUri = AppUtils.encodeImageToBase64(fragment.imagePath)
                        imageUri = "data:image/jpeg;base64,$imageUri"
                    }
                    val request = ProfileProviderRequest()
                    request.emailId = fragment.binding.edEmail.text.toString()
                    request.gender = fragment.selectedGender
                    request.birthDate = beginDate
                    request.lastName = fragment.binding.edLastName.text.toString()
                    request.photo = imageUri
                    // The id and the provider title id come from the view model's login data and
                    // are null when it holds none.
                    request.id = fragment.viewModel?.loginData?.value?.id
                    request.firstName = fragment.binding.edFirstName.text.toString()
                    request.phone1 = fragment.binding.edPhone.text.toString()
                    request.providerTitleId = fragment.viewModel?.loginData?.value?.provider_title_id
                    // The returned disposable is added to fragment.disposables, so the
                    // subscription is tied to the fragment's disposal.
                    fragment.viewModel?.updateProviderProfile(request)
                        ?.subscribe({ ProfileFragmentCallback(fragment, 0).invoke(it) },
                            { ProfileFragmentCallback(fragment, 1).invoke(it) })
                        ?.let { fragment.disposables.add(it) }
                } else {
                    DialogUtils.showNoInternetDialog(fragment.requireActivity()) {}
                }
                }
            }
        }
    }
}
