/*
 * Handles results delivered to an AddBluetoothDetailActivity during Bluetooth syncing; the type
 * given at construction picks the branch: a fetched reading, a record to save, a unit string or
 * live ECG data. A saved record goes to a coroutine on the view model's scope, and when the
 * service's synced and total counts match, a BluetoothDetailRunnable continues on a new thread.
 * Live ECG data updates the shared EcgDeviceState and EcgWaveData objects, redraws the chart on a
 * state or battery change and appends filtered samples.
 */
package app.vitals

import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.VitalLabelsAndHelpers
import com.bumptech.glide.e_2
import com.d2d.mobile.ecg.Filter
import com.d2d.mobile.model.ecg.RealtimeData
import com.d2d.mobile.model.ecg.Record
import com.d2d.mobile.model.getEcgData.DataItem
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.mdstelehealth.provider.R
import app.common.AppUtils
import ecgchart.EcgDeviceState
import ecgchart.EcgWaveData
import kotlin.jvm.internal.Lambda
import app.health.rx.c_2
import app.health.rx.i_2

class BluetoothEventHandler(val binder: AddBluetoothDetailActivity, val type: Int) :
	Lambda<Unit>(1), Function1<Any?, Unit> {

	override fun invoke(p1: Any?) {

		when (this.type) {
			0 -> {
				// Type 0: a null item leaves the screen unchanged; otherwise progress is hidden (8
				// is View.GONE) and the result is shown (0 is View.VISIBLE).
				val item = p1 as DataItem?
				if (item != null) {
					binder.binding.vitalsLayout.progressLayout.visibility = 8
					binder.binding.resultLayout.visibility = 0
					binder.binding.vitalsLayout.resultValueText.text = item.resultValue?.let { VitalLabelsAndHelpers.k(it.toInt(), binder) }
					try {
						binder.syncSheet?.setSyncComplete(true)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}

			1 -> {
				val record = p1 as Record?
				if (record != null) {
					try {
						val p0 = binder.viewModel
						if (p0 !== null) {
							val mOxy = binder.deviceSettings
							// With no deviceSettings, heart rate, calibration and oxygen level are
							// all passed as null.
							val hr = if (mOxy !== null) mOxy.heartRate else null
							val cal = if (mOxy !== null) mOxy.calibration else null
							val o = if (mOxy !== null) mOxy.oxygenLevel?.value else null
							val type = VitalLabelsAndHelpers.q(binder.deviceType)
							val result = VitalLabelsAndHelpers.k(record.result, binder)
							val mac = binder.deviceSettings?.macAddress
							try {
								// A failure while starting the save is logged and does not stop
								// the completion check below.
								e_2.p(p0.viewModelScope, i_2.f, SaveRecordCoroutine(record, p0, hr, type, result, cal, o, mac), c_2.q)
							} catch (e: Exception) {
								AppUtils.logException(e)
							}
						}

						// Once every device reading is in, continue on a background thread
						if (binder.bluetoothService?.syncedCount == binder.bluetoothService?.totalCount) {
							Thread(BluetoothDetailRunnable(binder, 4)).start()
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}

			// Both pairs resolve to the String overload, which picks the label by type: 2 the
			// value label, 3 and 4 the extra label, 5 the sugar label.
			2, 4 -> this.invoke(p1 as String?)

			3, 5 -> this.invoke(p1 as String?)

			else -> {
				val data = p1 as RealtimeData?
				if (data != null) {
					val chart = binder.ecgChartView
					if (chart !== null) {
						data.batteryState
						data.percent
						data.batteryVoltage
						EcgDeviceState.recordTime = data.recordTime
						EcgWaveData.heartRate = data.hr
						data.lastState
						EcgDeviceState.currentState = data.currentState
						// Previous state and battery are captured before lastState is overwritten,
						// so the change test below compares against the previous call's values.
						val previousState = EcgDeviceState.lastState
						val previousBattery = EcgDeviceState.batteryState
						EcgDeviceState.lastState = EcgDeviceState.currentState

						val currentState = EcgDeviceState.currentState
						// Moving to any state other than 3, 5 or 6 clears the measuring flag.
						if (currentState != 5 && currentState != 3 && currentState != 6 && EcgDeviceState.isMeasuring) {
							EcgDeviceState.isMeasuring = false
						}

						EcgDeviceState.batteryState = data.batteryState
						// Redraw only when the state or battery changed
						if (EcgDeviceState.lastState != previousState || EcgDeviceState.batteryState != previousBattery) {
							chart.refresh()
						}

						if (binder.ecgChartView !== null) {
							data.waveData.datas?.forEach {
								val filtered = Filter.filter(it, false)
								if (filtered.isNotEmpty()) {
									val samples = FloatArray(filtered.size)
									for (index in filtered.indices) {
										samples[index] = filtered[index].toFloat()
									}

									// The swap of samples and the additions to points happen under
									// one lock on EcgWaveData's class object, so they change
									// together for any code holding that lock.
									synchronized(EcgWaveData::class.java) {
										if (samples.size != 0) {
											// For example, with 500 stored samples and a chunk of
											// 125, size is 625; the old 500 are copied first and
											// the new 125 go to indices 500 to 624.
											val size = EcgWaveData.samples.size + samples.size
											val combined = FloatArray(size)
											System.arraycopy(EcgWaveData.samples, 0, combined, 0, EcgWaveData.samples.size)
											System.arraycopy(samples, 0, combined, EcgWaveData.samples.size, samples.size)
											EcgWaveData.samples = combined
											// Only the new samples are added to points. In the
											// example above, that is 125 added points.
											for (i in size - samples.size until size) {
												val point = combined[i]
												EcgWaveData.points.add(point)
											}
										}
									}

									samples.contentToString()
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Appends a space and the unit to the chosen label's current text, so repeated calls keep
	 * adding to it; null or empty strings are ignored.
	 */
	fun invoke(p1: String?) {
		when (this.type) {
				2 -> {
					if (p1 != null) {
						val isEmpty = p1.isEmpty()
						if (!isEmpty) {
							this.binder.binding.vitalsLayout.valueUnitLabel.text = StringBuilder().append(this.binder.binding.
							vitalsLayout.valueUnitLabel.text).append(" ").append(p1).toString()
						}

					}

				}

				3, 4 -> {
						if (p1 !== null) {
								val isEmpty = p1.isEmpty()
								if (!isEmpty) {
										val unitLabel = this.binder.binding.vitalsLayout.extraUnitLabel
										unitLabel.text = StringBuilder().append(unitLabel.text).append(" ").append(p1).toString()
								}

						}

				}

				else -> {
						if (p1 != null) {
							val isEmpty = p1.isEmpty()
							if (!isEmpty) {
								this.binder.unit = p1
								// On a case-insensitive match with the mmol string, the label is
								// first reset to "mmol/L", so the append below gives "mmol/L", a
								// space and the unit; otherwise the unit is added to the existing
								// text.
								if (p1.equals(this.binder.getString(R.string.mmol), true)) {
									this.binder.binding.vitalsLayout.sugarUnitLabel.text = "mmol/L"
								}

								this.binder.binding.vitalsLayout.sugarUnitLabel.text = StringBuilder().append(this.binder.binding.vitalsLayout.sugarUnitLabel.text).append(" ").append(p1).toString()
							}

						}

				}

		}

	}
}
