package com.d2d.mobile.screens.home.ui.settings.profile

import app.encounter3.ScreenActionHandler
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
import com.bumptech.glide.c_2
import com.d2d.mobile.databinding.FragmentProfileBinding
import com.mdstelehealth.provider.R
import common.AppUtils
import app.common.MonitoringFragment
import dates.DateSetListener
import app.factory.ViewModelFactory
import listeners.CheckedChangeHandler
import app.logging.Logger2
import observers.FunctionObserver
import app.profile.FunctionConsumer
import profile.LauncherResultCallback
import app.profile.ProfileClickListener
import app.profile.ProfileFragmentCallback
import app.profile.ProfileValidationViewModel
import app.melvotra.DispatchRunnable
import java.util.Calendar

@SuppressLint("CheckResult")
class ProfileFragment : MonitoringFragment() {
    private var viewModel: ProfileValidationViewModel? = null

    private lateinit var activityResultHandler: ActivityResultHandler

    private val binding by c_2.v(this, FragmentProfileBinding::bind)

    private var imageUrl: String = ""
    private var dateOfBirth: String = ""

    private val calendar = Calendar.getInstance()

    private val disposables = sq.b_2(0)

    /**
     * Activity result launchers are created as properties because registration has to happen
     * before the fragment is started. The callback index tells the gallery result (0) apart from
     * the camera result (1).
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(p.d_2(), LauncherResultCallback(this, 0))
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(p.d_2(), LauncherResultCallback(this, 1))

    fun loadImage(imageUrl: String) {
        Glide.with(this).load(imageUrl)
            .apply(a9.h_2.G())
            .j(R.drawable.temp_placeholder)
            .t(R.drawable.temp_placeholder).into(binding.profileImage)
    }

    override fun handleError(throwable: Throwable?) {
        try {
            // The non-null assertion throws on a null throwable, and the catch below only logs it.
            // An empty message shows no toast.
            val errMsg: String = io.sentry.hints.i_2.Q(throwable!!, requireActivity())
            if (errMsg.isNotEmpty()) AppUtils.showToast(requireActivity(), errMsg)
        } catch (ex: Exception) {
            Logger2.log(ex.toString(), false)
            AppUtils.logException(ex)
        }
    }

    private fun handleProfileBusiness() {
        viewModel?.events?.apply {
            this.o(FunctionConsumer(ProfileFragmentCallback(this@ProfileFragment, 5), 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = w6.u_2(
            this,
            ViewModelFactory(requireActivity())
        ).r(ProfileValidationViewModel::class.java)


        binding.setViewModel(viewModel)

        // The view model work is started on a plain background thread, so it can finish after the
        // view is gone.
        viewModel?.let { Thread(DispatchRunnable(8, it)).start() }

        // Data binding
        binding.setLifecycleOwner(this)
        activityResultHandler = ActivityResultHandler(requireActivity())
        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
            refreshActivity()
        }
        setToolbarTitle(AppUtils.getLabel(requireActivity(), "profile"))
        //All the Labels
        binding.firstNameLabel.text = AppUtils.getLabel(requireActivity(), "first_name")
        binding.lastNameLabel.text = AppUtils.getLabel(requireActivity(), "last_name")
        binding.emailLabel.text = AppUtils.getLabel(requireActivity(), "email")
        binding.genderLabel.text = AppUtils.getLabel(requireActivity(), "gender")
        binding.maleOption.text = AppUtils.getLabel(requireActivity(), "male")
        binding.femaleOption.text = AppUtils.getLabel(requireActivity(), "female")
        binding.preferredNotToSayOption.text = AppUtils.getLabel(requireActivity(), "preferred_not_to_say")
        binding.birthdateLabel.text = AppUtils.getLabel(requireActivity(), "birthdate")
        binding.titleLabel.text = AppUtils.getLabel(requireActivity(), "title")
        binding.phoneLabel.text = AppUtils.getLabel(requireActivity(), "phone")
        binding.specialtyLabel.text = AppUtils.getLabel(requireActivity(), "specialty")
        binding.saveButton.text = AppUtils.getLabel(requireActivity(), "save")
        // This overwrites the "title" label set above, so titleLabel ends up showing "title_tag".
        binding.titleLabel.text = AppUtils.getLabel(requireActivity(), "title_tag")

        // Handlers
        handleProfileBusiness()

        this.binding.genderGroup.setOnCheckedChangeListener(CheckedChangeHandler(13, this))


        binding.profileImage.setOnClickListener(ProfileClickListener(this, 0))

        binding.birthdateField.setOnClickListener(ProfileClickListener(this, 1))

        binding.resetButton.setOnClickListener(ProfileClickListener(this, 2))
        binding.saveButton.setOnClickListener(ProfileClickListener(this, 3))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        viewModel?.profileData?.observe(viewLifecycleOwner,
            FunctionObserver(ProfileFragmentCallback(this@ProfileFragment, 2), 14))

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
            AppUtils.getLabel(requireActivity(), msg),
            AppUtils.getLabel(requireActivity(), "ok"),
            ScreenActionHandler(this, 20, msg)
        )
    }

}
