/*
 * Builds one body-measurement dashboard card per run and inserts it into the dashboard table.
 * DataItemHandler starts three instances with indices 0, 1 and 2 on separate threads, all sharing
 * one item and one LongRef holding the creation time. Because of that, the three cards are written
 * in no fixed order, and each task looks up the unit setting on its own. A card is built only when
 * the chosen circumference in centimetres is non-null. When force is set,
 * HealthDataViewModel.updateDashboardRowOrder is also called after the insert.
 */
package app.health2

import app.database.dao.DashboardDaoImpl
import app.common.AppUtils
import app.util.IdConverter
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.getBodyData.DataItem
import com.mdstelehealth.provider.R
import com.d2d.mobile.database.AppDatabase
import androidx.core.content.ContextCompat

/** Consolidated Thread Runnable for the 3 body measurement processing instances. */
class BodyMeasurementTask(
    val item: DataItem,
    val force: Boolean,
    val host: HealthDataViewModel,
    val createdAt: kotlin.jvm.internal.Ref.LongRef,
    val index: Int
) : Runnable {

    /**
     * The three branches differ only in the measurement fields read, the colour resource, the
     * icon, the title key, and the single number used for both type and order (15, 16 or 17).
     */
    override fun run() {
        // Index 0 selects abdominal and 1 selects hips; any other value, such as 2 or 7, produces
        // the waist card.
        when (index) {
            0 -> {
                // Abdominal measurement
                val app = AppApplication.instance
                val storedUnit = AppDatabase.getInstance().unitDao().getUnit("body_mesaurement")
                // When IdConverter.isNullOrEmpty is true for the stored unit, the card unit falls
                // back to "in"; otherwise the stored text is used as is.
                val unitCategory = if (IdConverter.isNullOrEmpty(storedUnit)) "in" else storedUnit
                var result: DashboardDataModel? = null
                // Only the centimetre value decides whether a card is built; the inch value is
                // read only after this check and is not checked itself.
                if (item.abdominal_circumference_cms != null) {
                    // getColor returns ARGB, and masking with 0xFFFFFF drops the alpha byte, so
                    // 0xFF4A90E2 becomes 0x4A90E2 and then "#4a90e2", since toHexString writes
                    // lowercase digits.
                    val colorHex = "#" + Integer.toHexString(ContextCompat.getColor(host.context, R.color.color_body_abd) and 0xFFFFFF)
                    // The time is read from the shared LongRef here. It is 0 when the item had no
                    // createdAt, because a LongRef starts at 0 and DataItemHandler sets it only
                    // for a non-empty value.
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_abdominal"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    // progress is fixed at 100 and vitalSubType at "body_measurement" for every
                    // body card, while patientUnit carries the item's own unit alongside the
                    // stored setting in unit.
                    result = DashboardDataModel(
                        color = colorHex,
                        image_name = "ic_abd_body",
                        last_updated = result2,
                        title = str2,
                        type = 15,
                        unit = unitCategory,
                        value1 = item.abdominal_circumference_cms.toString(),
                        value2 = item.abdominal_circumference_inches.toString(),
                        order = 15,
                        progress = 100,
                        deviceConnectionStatus = defaultRefRange2,
                        dataSource = item2,
                        vitalSubType = "body_measurement",
                        patientUnit = str
                    )
                }
                // result stays null when the centimetre value was missing, and then neither the
                // insert nor the reorder happens.
                if (result != null) {
                    (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl).insert(result)
                    // The reorder runs only after the insert returns, using the same title key and
                    // order number that were put into the card.
                    if (force) {
                        HealthDataViewModel.updateDashboardRowOrder(host, "bm_abdominal", 15)
                    }
                }
            }
            // Same steps as index 0, using the hips fields, colour and icon, with type and order
            // 16.
            1 -> {
                // Hips measurement
                val app = AppApplication.instance
                val storedUnit = AppDatabase.getInstance().unitDao().getUnit("body_mesaurement")
                val unitCategory = if (IdConverter.isNullOrEmpty(storedUnit)) "in" else storedUnit
                var result: DashboardDataModel? = null
                if (item.hips_circumference_cms != null) {
                    val colorHex = "#" + Integer.toHexString(ContextCompat.getColor(host.context, R.color.color_body_hips) and 0xFFFFFF)
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_hips"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    result = DashboardDataModel(
                        color = colorHex,
                        image_name = "ic_hips",
                        last_updated = result2,
                        title = str2,
                        type = 16,
                        unit = unitCategory,
                        value1 = item.hips_circumference_cms.toString(),
                        value2 = item.hips_circumference_inches.toString(),
                        order = 16,
                        progress = 100,
                        deviceConnectionStatus = defaultRefRange2,
                        dataSource = item2,
                        vitalSubType = "body_measurement",
                        patientUnit = str
                    )
                }
                if (result != null) {
                    (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl).insert(result)
                    if (force) {
                        HealthDataViewModel.updateDashboardRowOrder(host, "bm_hips", 16)
                    }
                }
            }
            else -> {
                // Waist measurement
                val app = AppApplication.instance
                val storedUnit = AppDatabase.getInstance().unitDao().getUnit("body_mesaurement")
                val unitCategory = if (IdConverter.isNullOrEmpty(storedUnit)) "in" else storedUnit
                var result: DashboardDataModel? = null
                // Same steps again for the waist fields, with type and order 17.
                if (item.waist_circumference_cms != null) {
                    val colorHex = "#" + Integer.toHexString(ContextCompat.getColor(host.context, R.color.color_body_waist) and 0xFFFFFF)
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_waist"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    result = DashboardDataModel(
                        color = colorHex,
                        image_name = "ic_waist",
                        last_updated = result2,
                        title = str2,
                        type = 17,
                        unit = unitCategory,
                        value1 = item.waist_circumference_cms.toString(),
                        value2 = item.waist_circumference_inches.toString(),
                        order = 17,
                        progress = 100,
                        deviceConnectionStatus = defaultRefRange2,
                        dataSource = item2,
                        vitalSubType = "body_measurement",
                        patientUnit = str
                    )
                }
                if (result != null) {
                    (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl).insert(result)
                    if (force) {
                        HealthDataViewModel.updateDashboardRowOrder(host, "bm_waist", 17)
                    }
                }
            }
        }
    }
}
