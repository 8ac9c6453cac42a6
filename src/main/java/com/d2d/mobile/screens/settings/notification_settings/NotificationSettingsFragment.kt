/*
 * Shows notification settings for six categories, each with a show-notification switch and a sound
 * row. onViewCreated binds the NotificationSettingsViewModel, fills in the labels and registers
 * this fragment as the click, slider and row-action listener. A sound row click opens a
 * SoundPickerDialog that is given this fragment and the row id, and onRowAction then handles a
 * SoundItem for those same row ids. Switch clicks, user slider moves and sound choices each build
 * a NotificationSettings and pass it to viewModel.saveSettings. The first constructor argument
 * marks the category and matches across handlers: 0 reminder, 1 chat, 2 appointments, 3 waiting
 * room, 4 alert, 5 inbox.
 */
package com.d2d.mobile.screens.settings.notification_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import app.binding.viewBinding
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

import androidx.lifecycle.ViewModelProvider

import app.recycler.RowActionListener

import app.logging.Logger2


import app.analytics.AnalyticsTracker

class NotificationSettingsFragment : MonitoringFragment(),
    View.OnClickListener,
    RowActionListener,
    Slider.OnChangeListener,
    CompoundButton.OnCheckedChangeListener {

    val binding: SettingsBinding by viewBinding(this, SettingsBinder)
    /**
     * Assigned in onViewCreated; the listeners that use it are registered there too, after the
     * assignment.
     */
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
        // The ViewModel is scoped to this fragment and built by ViewModelFactory from the host
        // activity. The binding then receives the ViewModel, this fragment and the view lifecycle
        // owner, so bound values follow the view's lifecycle.
        viewModel = ViewModelProvider(this, ViewModelFactory(activity)).get(NotificationSettingsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.setLifecycleOwner(viewLifecycleOwner)

        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
            refreshActivity()
        }
        val flagEnabled = AppFlags.enabled
        setActivityTitle(requireActivity().getLabel("notifications"))

        // Copies the stored repeat count into the slider. Because these changes are made in code,
        // onValueChange receives fromUser false and does not save them back.
        viewModel.waitingRoomRepeat.observe(viewLifecycleOwner) { binding.volumeSlider.value = (it as Int).toFloat() }

        // Section visibility is fixed here and does not depend on stored values; section four
        // always stays hidden.
        binding.sectionThree.visibility = View.VISIBLE
        binding.sectionTwo.visibility = View.VISIBLE
        binding.root.findViewById<View>(R.id.llReminders)!!.visibility = View.VISIBLE
        binding.sectionOne.visibility = View.VISIBLE
        binding.sectionFour.visibility = View.GONE

        // A single onClick handles every row and switch registered here, branching on the view id:
        // sound rows open the picker and switches save.
        binding.rowOne.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowSix.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)

        binding.switchOne.setOnClickListener(this)
        binding.switchThree.setOnClickListener(this)
        binding.switchFive.setOnClickListener(this)
        binding.switchTwo.setOnClickListener(this)
        // Unlike the other switches, switchSix gets a CheckedChangeListener instead of this click
        // listener, which is why onClick has no waiting room switch case.
        binding.switchSix.setOnCheckedChangeListener(CheckedChangeListener(3, this))
        binding.switchFour.setOnClickListener(this)

        binding.volumeSlider.addOnChangeListener(this)

        // Both labels are looked up once and reused under each of the six section headings.
        val showNotification = requireActivity().getLabel("show_notification")
        val notificationSound = requireActivity().getLabel("sound")

        binding.valueEleven.text = requireActivity().getLabel("daily_plan_reminders")
        binding.valueEight.text = showNotification
        binding.valueTen.text = notificationSound

        binding.valueTwo.text = requireActivity().getLabel("chat")
        binding.labelNine.text = showNotification
        binding.valueOne.text = notificationSound

        binding.labelFour.text = requireActivity().getLabel("patient_alert")
        binding.labelOne.text = showNotification
        binding.labelThree.text = notificationSound

        binding.labelEight.text = requireActivity().getLabel("appointments")
        binding.labelFive.text = showNotification
        binding.labelSeven.text = notificationSound

        binding.hintTwo.text = requireActivity().getLabel("waiting_rooms")
        binding.valueTwelve.text = showNotification
        binding.hintOne.text = notificationSound

        binding.valueSix.text = requireActivity().getLabel("inbox")
        binding.valueThree.text = showNotification
        binding.valueFive.text = notificationSound
    }

    /**
     * data is cast to SoundItem without a check, so callers must pass one. For a known row, the
     * sound's fileName goes to a ViewModel field or directly into a label, that label is made
     * visible, and a NotificationSettings is built from the category, the current switch state and
     * item.file. Any other id yields null, and nothing is saved.
     */
    override fun onRowAction(viewId: Int, data: Any) {
        val item = data as SoundItem
        val settings = when (viewId) {
            R.id.rlAlertSound -> {
                viewModel.patientAlertSound.value = item.fileName
                binding.labelTwo.visibility = View.VISIBLE
                NotificationSettings(4, binding.switchOne.isChecked, item.file)
            }
            R.id.rlChatSound -> {
                viewModel.dailyPlanSound.value = item.fileName
                binding.valueNine.visibility = View.VISIBLE
                NotificationSettings(1, binding.switchFive.isChecked, item.file)
            }
            R.id.rlAppointmentsSound -> {
                binding.labelSix.text = item.fileName
                binding.labelSix.visibility = View.VISIBLE
                NotificationSettings(2, binding.switchTwo.isChecked, item.file)
            }
            R.id.rlWaitingSound -> {
                binding.valueThirteen.text = item.fileName
                binding.valueThirteen.visibility = View.VISIBLE
                // Only the waiting room category also carries the slider value, truncated to Int,
                // so a value of 3.0f becomes 3.
                NotificationSettings(
                    3, binding.switchSix.isChecked, item.file, binding.volumeSlider.value.toInt()
                )
            }
            R.id.rlInboxSound -> {
                viewModel.messageSound.value = item.fileName
                binding.valueFour.visibility = View.VISIBLE
                NotificationSettings(5, binding.switchFour.isChecked, item.file)
            }
            R.id.rlReminderSound -> {
                binding.labelTen.text = item.fileName
                binding.labelTen.visibility = View.VISIBLE
                NotificationSettings(0, binding.switchThree.isChecked, item.file)
            }
            else -> null
        }
        // saveSettings receives false here, while switch clicks and slider changes pass true.
        settings?.let {
            activity
            viewModel.saveSettings(it, false)
        }
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Only user drags are saved; without this check, each update pushed in by the
        // waitingRoomRepeat observer would trigger a save. For example, dragging to 4.0 stores 4
        // in waitingRoomRepeat and saves category 3 with no sound file and a value of 4.
        if (fromUser) {
            viewModel.waitingRoomRepeat.value = value.toInt()
            val notificationSettings = NotificationSettings(
                3, binding.switchSix.isChecked, null, value.toInt()
            )
            activity
            viewModel.saveSettings(notificationSettings, true)
        }
    }

    /**
     * This callback only logs the new state; it saves no setting.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        Logger2.log("onCheckedChanged: $isChecked", false)
    }

    override fun onClick(view: View?) {
        // If view is null, view?.id is null and falls through to else, so nothing is saved.
        val notificationSettings = when (view?.id) {
            R.id.rlReminderSound,
            R.id.rlChatSound,
            R.id.rlAppointmentsSound,
            R.id.rlWaitingSound,
            R.id.rlInboxSound,
            R.id.rlAlertSound -> {
                // The waiting room picker is flagged separately, and the row id is passed so the
                // selection can be matched to its row in onRowAction. This branch yields null, so
                // nothing is saved until a sound is chosen.
                val isWaitingRoom = view.id == R.id.rlWaitingSound
                SoundPickerDialog(this, isWaitingRoom, view.id).also {
                    it.show(childFragmentManager, it.tag)
                }
                null
            }
            // A switch click saves only the category and its new checked state, with no sound
            // file.
            R.id.swReminderNotification -> {
                NotificationSettings(0, binding.switchThree.isChecked)
            }
            R.id.swChatNotification -> {
                NotificationSettings(1, binding.switchFive.isChecked)
            }
            R.id.swAlertNotification -> {
                NotificationSettings(4, binding.switchOne.isChecked)
            }
            R.id.swAppointmentsNotification -> {
                NotificationSettings(2, binding.switchTwo.isChecked)
            }
            R.id.swInboxNotification -> {
                NotificationSettings(5, binding.switchFour.isChecked)
            }
            else -> null
        }
        notificationSettings?.let {
            activity
            viewModel.saveSettings(it, true)
        }
    }

}
