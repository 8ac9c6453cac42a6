package app.health.rx

import android.widget.RadioButton
import android.widget.TextView
import app.databinding.FilterLayoutBinding
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity

/**
 * The unit views of the add-vital screen under the names TaskRunnable's unit task (kind 3) uses:
 * the glucose unit radios (mg/dL, mmol/L), the first/second unit radios (weight and temperature),
 * the common unit label, the temperature unit label and the body measurement length radios.
 */
class VitalUnitViews(private val binding: FilterLayoutBinding) {
   val mgDlRadio: RadioButton get() = binding.rbMgDl
   val otherSugarUnitRadio: RadioButton get() = binding.rbMmol
   val firstUnitRadio: RadioButton get() = binding.rbFirstUnit
   val secondUnitRadio: RadioButton get() = binding.rbSecondUnit
   val unitText: TextView get() = binding.tvCommonUnit
   val temperatureUnitText: TextView get() = binding.tvSecondUnit
   val bodyMeasurement: BodyUnits get() = BodyUnits(binding.layoutBodyMeasurement)

   class BodyUnits(layout: FilterLayoutBinding.LayoutBodyMeasurement) {
      @JvmField val cmRadio: RadioButton = layout.rbCm
      @JvmField val otherLengthUnitRadio: RadioButton = layout.rbInch
   }
}

/** The screen's binding seen through [VitalUnitViews] (the screen keeps it in its Kotlin `binding` property). */
fun AddVitalDetailActivity.getBinding(): VitalUnitViews = VitalUnitViews(binding)

/** Whether the Bluetooth screen is pairing the device anew (it showed its pairing prompt): its isPairing. */
val com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity.isNewPairing: Boolean?
   get() = isPairing
