/*
 * Reacts to a health-data response by checking it against the response class for its type code and
 * then starting a background thread for follow-up work. Codes 0 to 6 and 8 to 11 hand the owner,
 * enabled flag and emitter to FlagUpdateTask. Code 7 instead runs WeightGoalTask with argument 1,
 * which calls owner.storePulseOxLastRecord, and then emits true on the emitter itself. The
 * response is only cast and never read further, so a mismatched response fails with
 * ClassCastException before any thread starts.
 */
package app.health2

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.getBloodPressureData.GetBloodPressureDataResponse
import com.d2d.mobile.model.getBloodSugarData.GetBloodSugarDataResponse
import com.d2d.mobile.model.getBmiData.GetBmiDataResponse
import com.d2d.mobile.model.getBodyData.GetBodyDataResponse
import com.d2d.mobile.model.getBodyFatData.GetBodyFatDataResponse
import com.d2d.mobile.model.getEcgData.EcgDataResponse
import com.d2d.mobile.model.getHba1cData.GetHba1cDataResponse
import com.d2d.mobile.model.getHeartRateData.GetHeartRateDataResponse
import com.d2d.mobile.model.getPulseOxData.GetPulseOxDataResponse
import com.d2d.mobile.model.getRespirationData.GetRespirationDataResponse
import com.d2d.mobile.model.getStressData.GetStressDataResponse
import com.d2d.mobile.model.getTemperatureData.GetTemperatureDataResponse
import com.d2d.mobile.model.getWeightData.GetWeightDataResponse
class ResponseDispatcher: Function1<Any?, Unit> {
        /**
         * Both constructors assign all four fields, and the !! uses in invoke depend on the object
         * being built through one of them.
         */
        private var listener: ObservableEmitter<Any>? = null
        private var enabled: Boolean = false
        private var owner: HealthDataViewModel? = null
        private var type = 0

        constructor(owner: HealthDataViewModel,
                    enabled: Boolean,
                    listener: ObservableEmitter<Any>,
                    type: Int){
            this.owner = owner
            this.enabled = enabled
            this.listener = listener
            this.type = type
        }

        /**
         * Fixing type at 7 sends invoke down the pulse-ox path, which uses WeightGoalTask instead
         * of FlagUpdateTask.
         */
        constructor(owner: HealthDataViewModel,
                    emitter: ObservableEmitter<Any>,
                    enabled: Boolean
        ){
            this.owner = owner
            this.enabled = enabled
            this.listener = emitter
            this.type = 7
        }
        /**
         * The if blocks test codes that do not overlap, so exactly one runs per call. The index
         * passed to FlagUpdateTask equals the code up to 6 and is one less from 8 onward, because
         * code 7 goes to the pulse-ox path. For example, code 9 casts to
         * GetRespirationDataResponse and starts FlagUpdateTask with index 8.
         */
        override fun invoke(p1: Any?) {
            if (type == 0) {
                val res = p1 as GetBloodPressureDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 0
                ))
                    .start()
            }
            if (type == 1) {
                val res = p1 as GetBloodSugarDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 1
                ))
                    .start()
            }
            if (type == 2) {
                val res = p1 as GetBmiDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 2
                ))
                    .start()
            }
            if (type == 3) {
                val res = p1 as GetBodyDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 3
                ))
                    .start()
            }
            if (type == 4) {
                val res = p1 as GetBodyFatDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 4
                ))
                    .start()
            }
            if (type == 5) {
                val res = p1 as EcgDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 5
                ))
                    .start()
            }
            if (type == 6) {
                val res = p1 as GetHba1cDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 6
                ))
                    .start()
            }
            if (type == 7) {
                val res = p1 as GetPulseOxDataResponse
                // Thread.start returns at once, so the true emitted on the next line can reach the
                // emitter before storePulseOxLastRecord has run or finished.
                Thread(WeightGoalTask(
                    owner!!, enabled,
                    1
                )).start()

                (listener as ObservableEmitter<Any>).onNext(true)
            }
            if (type == 8) {
                val res = p1 as GetHeartRateDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 7
                ))
                    .start()
            }
            if (type == 9) {
                val res = p1 as GetRespirationDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 8
                ))
                    .start()
            }

            if (type == 10) {
                val res = p1 as GetStressDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 9
                ))
                    .start()
            }

            if (type == 11) {
                val res = p1 as GetTemperatureDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 10
                ))
                    .start()
            }
            // This branch is a catch-all rather than one code. Any value outside 0 to 11, such as
            // 12 or -1, is treated as a weight response and reaches FlagUpdateTask with index 11.
            if (type !in 0..11) {
                val res = p1 as GetWeightDataResponse
                Thread(FlagUpdateTask(
                    owner!!, enabled, listener!!, 11
                ))
                    .start()
            }

        }
}
