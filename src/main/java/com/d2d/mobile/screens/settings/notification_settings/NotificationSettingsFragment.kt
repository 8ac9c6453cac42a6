package com.d2d.mobile.screens.settings.notification_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.bumptech.glide.c_2
import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.table.SoundItem
import com.d2d.mobile.model.NotificationSettings
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import com.mdstelehealth.provider.R

import app.common.AppFlags
import app.common.MonitoringFragment
import app.common.getLabel

import app.appointment.CheckedChangeListener

import notifications.settings.NotificationSettingsViewModel
import notifications.settings.SettingsBinder
import notifications.settings.SoundPickerDialog

import app.databinding.SettingsBinding

import app.factory.ViewModelFactory

import app.work.store.ViewModelProvider

import app.recycler.RowActionListener

import app.logging.Logger2

import app.encounter.ObserverLambda

import app.callbacks2.DispatchLambda

import app.analytics.AnalyticsTracker

class NotificationSettingsFragment : MonitoringFragment(),
    View.OnClickListener,
    RowActionListener,
    BaseOnChangeListener<Slider>,
    CompoundButton.OnCheckedChangeListener {

    val binding: SettingsBinding by c_2.v(this, SettingsBinder)
    lateinit var viewModel: NotificationSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Notification Settings Screen Viewed")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, ViewModelFactory(activity)).get(NotificationSettingsViewModel::class.java)
        binding.viewModel = viewModel
        binding.setFragment(this)

        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
            refreshActivity()
        }
        val flagEnabled = AppFlags.enabled
        setTitle(requireActivity().getLabel("notifications"))

        viewModel.waitingRoomRepeat.observe(viewLifecycleOwner, ObserverLambda(DispatchLambda(8, this), 24))

        binding.chatDivider.visibility = View.VISIBLE
        binding.appointmentsDivider.visibility = View.VISIBLE
        binding.reminderDivider.visibility = View.VISIBLE
        binding.alertDivider.visibility = View.VISIBLE
        binding.inboxDivider.visibility = View.GONE

        binding.alertSoundRow.setOnClickListener(this)
        binding.reminderSoundRow.setOnClickListener(this)
        binding.chatSoundRow.setOnClickListener(this)
        binding.appointmentsSoundRow.setOnClickListener(this)
        binding.waitingSoundRow.setOnClickListener(this)
        binding.inboxSoundRow.setOnClickListener(this)

        binding.alertSwitch.setOnClickListener(this)
        binding.reminderSwitch.setOnClickListener(this)
        binding.chatSwitch.setOnClickListener(this)
        binding.appointmentsSwitch.setOnClickListener(this)
        binding.waitingSwitch.setOnCheckedChangeListener(CheckedChangeListener(3, this))
        binding.inboxSwitch.setOnClickListener(this)

        binding.waitingRepeatSlider.addOnChangeListener(this)

        val showNotification = requireActivity().getLabel("show_notification")
        val notificationSound = requireActivity().getLabel("sound")

        binding.reminderTitle.text = requireActivity().getLabel("daily_plan_reminders")
        binding.reminderShowLabel.text = showNotification
        binding.reminderSoundLabel.text = notificationSound

        binding.chatTitle.text = requireActivity().getLabel("chat")
        binding.chatShowLabel.text = showNotification
        binding.chatSoundLabel.text = notificationSound

        binding.alertTitle.text = requireActivity().getLabel("patient_alert")
        binding.alertShowLabel.text = showNotification
        binding.alertSoundLabel.text = notificationSound

        binding.appointmentsTitle.text = requireActivity().getLabel("appointments")
        binding.appointmentsShowLabel.text = showNotification
        binding.appointmentsSoundLabel.text = notificationSound

        binding.waitingTitle.text = requireActivity().getLabel("waiting_rooms")
        binding.waitingShowLabel.text = showNotification
        binding.waitingSoundLabel.text = notificationSound

        binding.inboxTitle.text = requireActivity().getLabel("inbox")
        binding.inboxShowLabel.text = showNotification
        binding.inboxSoundLabel.text = notificationSound
    }

    /**
     * Called with the sound picked for a row; data is cast to SoundItem and any other type throws
     * ClassCastException.
     */
    override fun onRowAction(viewId: Int, data: Any) {
        val item = data as SoundItem
        // The first NotificationSettings argument selects the category: 0 reminder, 1 chat, 2
        // appointments, 3 waiting room, 4 alert, 5 inbox. onClick and onValueChange use the same
        // numbers.
        val settings = when (viewId) {
            R.id.rlAlertSound -> {
                // Alert, chat and inbox store the name in a view model field, while appointments,
                // waiting and reminder write the name straight to their text views.
                viewModel.patientAlertSound.value = item.fileName
                binding.alertSoundName.visibility = View.VISIBLE
                NotificationSettings(4, binding.alertSwitch.isChecked, item.file)
            }
            R.id.rlChatSound -> {
                // The chat row writes its name to dailyPlanSound, not a chat field.
                viewModel.dailyPlanSound.value = item.fileName
                binding.chatSoundName.visibility = View.VISIBLE
                NotificationSettings(1, binding.chatSwitch.isChecked, item.file)
            }
            R.id.rlAppointmentsSound -> {
                binding.appointmentsSoundName.text = item.fileName
                binding.appointmentsSoundName.visibility = View.VISIBLE
                NotificationSettings(2, binding.appointmentsSwitch.isChecked, item.file)
            }
            R.id.rlWaitingSound -> {
                binding.waitingSoundName.text = item.fileName
                binding.waitingSoundName.visibility = View.VISIBLE
                // Only the waiting room also carries the repeat count, taken as the slider's
                // current value truncated to Int.
                NotificationSettings(
                    3, binding.waitingSwitch.isChecked, item.file, binding.waitingRepeatSlider.value.toInt()
                )
            }
            R.id.rlInboxSound -> {
                viewModel.messageSound.value = item.fileName
                binding.inboxSoundName.visibility = View.VISIBLE
                NotificationSettings(5, binding.inboxSwitch.isChecked, item.file)
            }
            R.id.rlReminderSound -> {
                binding.reminderSoundName.text = item.fileName
                binding.reminderSoundName.visibility = View.VISIBLE
                NotificationSettings(0, binding.reminderSwitch.isChecked, item.file)
            }
            else -> null
        }
        settings?.let {
            activity
            // Sound changes pass false as the second saveSettings argument; switch and slider
            // changes pass true.
            viewModel.saveSettings(it, false)
        }
    }

    /**
     * Only user drags are saved; programmatic value changes are ignored, so setting the slider
     * from the view model does not save it again.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            viewModel.waitingRoomRepeat.value = value.toInt()
            val notificationSettings = NotificationSettings(
                3, binding.waitingSwitch.isChecked, null, value.toInt()
            )
            activity
            viewModel.saveSettings(notificationSettings, true)
        }
    }

    /**
     * The waiting switch has a separate CheckedChangeListener, so this override only logs the new
     * state.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        Logger2.log("onCheckedChanged: $isChecked", false)
    }

    override fun onClick(view: View?) {
        // Sound rows open the picker and yield null; the pick later arrives in onRowAction with
        // the same view id.
        val notificationSettings = when (view?.id) {
            R.id.rlReminderSound,
            R.id.rlChatSound,
            R.id.rlAppointmentsSound,
            R.id.rlWaitingSound,
            R.id.rlInboxSound,
            R.id.rlAlertSound -> {
                // The picker is told whether it serves the waiting room, the only category with a
                // repeat count.
                val isWaitingRoom = view.id == R.id.rlWaitingSound
                SoundPickerDialog(this, isWaitingRoom, view.id).also {
                    it.show(childFragmentManager, it.tag)
                }
                null
            }
            R.id.swReminderNotification -> {
                // Switch clicks send only the category and enabled state, without sound or repeat
                // values.
                NotificationSettings(0, binding.reminderSwitch.isChecked)
            }
            R.id.swChatNotification -> {
                NotificationSettings(1, binding.chatSwitch.isChecked)
            }
            R.id.swAlertNotification -> {
                NotificationSettings(4, binding.alertSwitch.isChecked)
            }
            R.id.swAppointmentsNotification -> {
                NotificationSettings(2, binding.appointmentsSwitch.isChecked)
            }
            R.id.swInboxNotification -> {
                NotificationSettings(5, binding.inboxSwitch.isChecked)
            }
            else -> null
        }
        notificationSettings?.let {
            activity
            viewModel.saveSettings(it, true)
        }
    }

}
