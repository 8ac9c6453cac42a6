package app.health2

import app.database.dao.DashboardDaoImpl
import app.common.AppUtils
import app.util.IdConverter
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.getBodyData.DataItem
import com.mdstelehealth.provider.R
import com.d2d.mobile.database.AppDatabase
import l4.d_2
import l4.h_2

/** Consolidated Thread Runnable for the 3 body measurement processing instances. */
class BodyMeasurementTask(
    val item: DataItem,
    val force: Boolean,
    val host: HealthDataViewModel,
    val createdAt: kotlin.jvm.internal.Ref.LongRef,
    val index: Int
) : Runnable {

    /**
     * index 0 = abdominal, 1 = hips, anything else = waist; each runs on its own thread and
     * inserts at most one dashboard row.
     */
    override fun run() {
        when (index) {
            0 -> {
                // Abdominal measurement
                val app = AppApplication.instance
                // The key is looked up exactly as spelled; changing its spelling would miss the
                // stored unit.
                val storedUnit = AppDatabase.getInstance().unitDao().getUnit("body_mesaurement")
                // Falls back to "in" when no unit is stored or the stored value is empty.
                val unitCategory = if (IdConverter.isNullOrEmpty(storedUnit)) "in" else storedUnit
                var result: DashboardDataModel? = null
                // A null measurement leaves result null, so nothing is inserted and the row order
                // is not touched.
                if (item.abdominal_circumference_cms != null) {
                    val colorRes = h_2.a_4
                    // Masking with 0xFFFFFF drops the alpha byte, so the hex holds only RGB, e.g.
                    // 0xFF3366CC becomes "#3366cc"; leading zeros are not padded, so 0xFF0000FF
                    // gives "#ff".
                    val colorHex = "#" + Integer.toHexString(d_2.a(host.context, R.color.color_body_abd) and 0xFFFFFF)
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_abdominal"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    // Here parameterId and value are both 15, and the same 15 is passed to
                    // updateDashboardRowOrder below.
                    result = DashboardDataModel(
                        colorHex = colorHex,
                        icon = "ic_abd_body",
                        timeOrDate = result2,
                        parameterKey = str2,
                        parameterId = 15,
                        unitCategory = unitCategory,
                        record = item.abdominal_circumference_cms.toString(),
                        comment = item.abdominal_circumference_inches.toString(),
                        value = 15,
                        rowOrderSort = 100,
                        defaultRefRange = defaultRefRange2,
                        optionsJoinedKey = item2,
                        doctorComments = "body_measurement",
                        specImperial = str
                    )
                }
                // The row-order update runs only when force is set and a row was inserted.
                if (result != null) {
                    (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl).insert(result)
                    if (force) {
                        HealthDataViewModel.updateDashboardRowOrder(host, "bm_abdominal", 15)
                    }
                }
            }
            1 -> {
                // Hips measurement
                val app = AppApplication.instance
                val storedUnit = AppDatabase.getInstance().unitDao().getUnit("body_mesaurement")
                val unitCategory = if (IdConverter.isNullOrEmpty(storedUnit)) "in" else storedUnit
                var result: DashboardDataModel? = null
                // Same flow as the abdominal case, using id 16 and key "bm_hips".
                if (item.hips_circumference_cms != null) {
                    val colorRes = h_2.a_4
                    val colorHex = "#" + Integer.toHexString(d_2.a(host.context, R.color.color_body_hips) and 0xFFFFFF)
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_hips"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    result = DashboardDataModel(
                        colorHex = colorHex,
                        icon = "ic_hips",
                        timeOrDate = result2,
                        parameterKey = str2,
                        parameterId = 16,
                        unitCategory = unitCategory,
                        record = item.hips_circumference_cms.toString(),
                        comment = item.hips_circumference_inches.toString(),
                        value = 16,
                        rowOrderSort = 100,
                        defaultRefRange = defaultRefRange2,
                        optionsJoinedKey = item2,
                        doctorComments = "body_measurement",
                        specImperial = str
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
                // Same flow with id 17 and key "bm_waist"; creation time is 0 if createdAt was
                // missing.
                if (item.waist_circumference_cms != null) {
                    val colorRes = h_2.a_4
                    val colorHex = "#" + Integer.toHexString(d_2.a(host.context, R.color.color_body_waist) and 0xFFFFFF)
                    val getDate = createdAt.element
                    val defaultRefRange = AppUtils.getNetworkMode(12)
                    val optionsJoinedKey = AppUtils.joinOptionLabels(12)
                    val str = item.patientBodyUnit
                    val str2 = "bm_waist"
                    val result2 = getDate
                    val item2 = optionsJoinedKey
                    val defaultRefRange2 = defaultRefRange
                    result = DashboardDataModel(
                        colorHex = colorHex,
                        icon = "ic_waist",
                        timeOrDate = result2,
                        parameterKey = str2,
                        parameterId = 17,
                        unitCategory = unitCategory,
                        record = item.waist_circumference_cms.toString(),
                        comment = item.waist_circumference_inches.toString(),
                        value = 17,
                        rowOrderSort = 100,
                        defaultRefRange = defaultRefRange2,
                        optionsJoinedKey = item2,
                        doctorComments = "body_measurement",
                        specImperial = str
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
