package com.d2d.mobile.screens.home.ui.settings.profile

import app.encounter3.ScreenActionHandler
import app.profile.UpdateNoticeAction
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.profile.ActivityResultHandler
import com.bumptech.glide.Glide
import app.binding.viewBinding
import app.profile.FragmentProfileBinder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.sentry.hints.ConstraintTables
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.dialogs.AppHelper
import app.common.MonitoringFragment
import dates.DateSetListener
import app.factory.ViewModelFactory
import listeners.CheckedChangeHandler
import app.logging.Logger2
import app.profile.FunctionConsumer
import app.profile.ProfileClickListener
import app.profile.ProfileFragmentCallback
import app.profile.ProfileValidationViewModel
import app.melvotra.DispatchRunnable
import java.util.Calendar

@SuppressLint("CheckResult")
class ProfileFragment : MonitoringFragment() {
    /** The fragment's delegated properties, as the decompiled Java steps read them. */
    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ProfileFragment::binding, ProfileFragment::permissionHelper)
    }

    @JvmField
    var viewModel: ProfileValidationViewModel? = null

    val binding by viewBinding(this, FragmentProfileBinder)

    @JvmField var imageUrl: String = ""
    @JvmField var dateOfBirth: String = ""
    /** The gender the form's gender group last checked (Gender type), sent with the profile. */
    @JvmField var selectedGender: String = ""

    @JvmField val calendar: Calendar = Calendar.getInstance()

    val disposables = CompositeDisposable()

    /**
     * Activity result launchers are created as properties because registration has to happen
     * before the fragment is started. The callback index tells the camera result (0) apart from
     * the gallery result (1).
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 1).handleResult(it) }
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).handleResult(it) }

    fun loadImage(imageUrl: String) {
        Glide.with(this).load(imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.temp_placeholder)
            .error(R.drawable.temp_placeholder).into(binding.avatarImage)
    }

    override fun handleError(throwable: Throwable?) {
        try {
            // The non-null assertion throws on a null throwable, and the catch below only logs it.
            // An empty message shows no toast.
            val errMsg: String = ConstraintTables.getErrorMessage(throwable!!, requireActivity())
            if (errMsg.isNotEmpty()) AppUtils.showToast(requireActivity(), errMsg)
        } catch (ex: Exception) {
            Logger2.log(ex.toString(), false)
            AppUtils.logException(ex)
        }
    }

    private fun handleProfileBusiness() {
        viewModel?.errors?.apply {
            disposables.add(this.subscribe(FunctionConsumer(ProfileFragmentCallback(this@ProfileFragment, 5), 0)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireActivity())
        ).get(ProfileValidationViewModel::class.java)


        binding.setViewModel(viewModel)

        // The view model work is started on a plain background thread, so it can finish after the
        // view is gone.
        viewModel?.let { Thread(DispatchRunnable(8, it)).start() }

        // Data binding
        binding.setLifecycleOwner(this)
        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
            refreshActivity()
        }
        setActivityTitle(AppUtils.getLabel(requireActivity(), "profile"))
        //All the Labels
        binding.labelAge.text = AppUtils.getLabel(requireActivity(), "first_name")
        binding.labelEmail.text = AppUtils.getLabel(requireActivity(), "last_name")
        binding.labelLastName.text = AppUtils.getLabel(requireActivity(), "email")
        binding.labelZip.text = AppUtils.getLabel(requireActivity(), "gender")
        binding.radioFemale.text = AppUtils.getLabel(requireActivity(), "male")
        binding.radioMale.text = AppUtils.getLabel(requireActivity(), "female")
        binding.radioOther.text = AppUtils.getLabel(requireActivity(), "preferred_not_to_say")
        binding.labelFirstName.text = AppUtils.getLabel(requireActivity(), "birthdate")
        binding.labelAddress.text = AppUtils.getLabel(requireActivity(), "title")
        binding.labelGender.text = AppUtils.getLabel(requireActivity(), "phone")
        binding.labelPhone.text = AppUtils.getLabel(requireActivity(), "specialty")
        binding.submitButton.text = AppUtils.getLabel(requireActivity(), "save")
        // This overwrites the "title" label set above, so titleLabel ends up showing "title_tag".
        binding.labelAddress.text = AppUtils.getLabel(requireActivity(), "title_tag")

        // Handlers
        handleProfileBusiness()

        this.binding.genderGroup.setOnCheckedChangeListener(CheckedChangeHandler(13, this))


        binding.avatarImage.setOnClickListener(ProfileClickListener(this, 0))

        binding.birthDateText.setOnClickListener(ProfileClickListener(this, 1))

        binding.labelFirstName.setOnClickListener(ProfileClickListener(this, 2))
        binding.submitButton.setOnClickListener(ProfileClickListener(this, 3))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        viewModel?.validationLiveData?.observe(viewLifecycleOwner,
            Observer<Any?> { ProfileFragmentCallback(this@ProfileFragment, 2).invoke(it) })

    }

    fun showDatePicker(){
        // The picker opens at the date held in calendar, which is today until something else sets
        // it.
        DatePickerDialog(
            requireActivity(), DateSetListener(1, this@ProfileFragment),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The max date is the current time, so a birthdate in the future can't be picked.
            datePicker.maxDate = System.currentTimeMillis()
            show()
        }
    }

    fun showSnackBarOnUpdate(msg: String?) {
        // msg is used twice: once as the label key for the snackbar text and once passed to the
        // action handler.
        AppUtils.showSnackbarWithAction(
            requireActivity(),
            AppUtils.getLabel(requireActivity(), msg ?: ""),
            AppUtils.getLabel(requireActivity(), "ok"),
            UpdateNoticeAction(this, msg)
        )
    }

    /** The file a new profile photo is written to (camera) or copied to (picker); the result handler (ActivityResultHandler) reads it as pendingImageUrl. */
    @JvmField var pendingImageUrl: String = ""
    var imagePath: String
        get() = pendingImageUrl
        set(value) { pendingImageUrl = value }

    /** The form's binding, under the name the decompiled Java steps (ProfileClickListener, ScreenActionHandler) call. */
    fun getBinding13(): app.databinding.ProfileFormBinding = binding

    /** The photo picker's launcher (its result is handled as the gallery result). */
    val documentLauncher: ActivityResultLauncher<Intent>
        get() = galleryLauncher

    /** Tells the user a permission the photo actions need was refused ([labelKey]: its message label). */
    fun showPermissionDeniedDialog(labelKey: String) {
        AppHelper.showAlertDialog(
            requireActivity(), null, AppUtils.getLabel(requireActivity(), labelKey),
            AppUtils.getLabel(requireActivity(), "ok"), null
        )
    }

    /** The photo chooser's permissions (DialogActionListener 10): true once every one asked is granted. */
    val permissionHelper: app.profile.PhotoPermissions? by lazy { app.profile.PhotoPermissions(this) }

    /** Takes a photo for the avatar: the camera step of ProfileFragmentCallback (photo file, its uri, the camera). */
    fun dispatchTakePictureIntent() =
        ProfileFragmentCallback(this, 3).onPermissionResult(app.home.callbacks.PermissionResult(android.Manifest.permission.CAMERA, true, false))

    /** Picks an image for the avatar: the picker step of ProfileFragmentCallback. */
    fun dispatchPickPictureIntent() =
        ProfileFragmentCallback(this, 4).onPermissionResult(app.home.callbacks.PermissionResult("pick_image", true, false))
}
