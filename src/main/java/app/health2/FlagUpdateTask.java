/*
 * Runs one vital type's last-record store on the owner and then reports success on an RxJava
 * emitter. The constructor captures the owner, the enabled flag, the emitter and an action code.
 * run picks the store method from that code, passes enabled through unchanged, and emits
 * Boolean.TRUE once the store call returns. The store runs on whatever thread calls run.
 */
package app.health2;

import io.reactivex.rxjava3.core.ObservableEmitter;


public final class FlagUpdateTask implements Runnable {
    public final int actionType;
    public final HealthDataViewModel owner;
    public final boolean enabled;
    public final ObservableEmitter emitter;

    /**
     * Arguments arrive as owner, enabled, emitter, actionType, which is not the field order, so
     * positional calls must follow this signature rather than the field list.
     */
    public FlagUpdateTask(HealthDataViewModel owner, boolean enabled, ObservableEmitter emitter, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.enabled = enabled;
        this.emitter = emitter;
    }

    /**
     * Each call performs exactly one store and one emission, so running the same task twice stores
     * twice and emits TRUE twice.
     */
    @Override
    public final void run() {
        int actionType = this.actionType;
        boolean enabled = this.enabled;
        ObservableEmitter emitter = this.emitter;
        HealthDataViewModel owner = this.owner;
        // Stores the last record of one vital type, then signals completion with TRUE.
        switch (actionType) {
            case 0:
            {
                // The emission comes after the store call, so if a store method throws, no TRUE is
                // emitted and the exception leaves run.
                owner.storeBloodPressureLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 1:
            {
                owner.storeBloodSugarLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 2:
            {
                owner.storeBmiLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 3:
            {
                owner.storeBodyLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 4:
            {
                owner.storeBodyFatLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 5:
            {
                owner.storeEcgLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 6:
            {
                owner.storeHba1cLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 7:
            {
                owner.storeHeartRateLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 8:
            {
                owner.storeRespirationLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 9:
            {
                owner.storeStressLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            case 10:
            {
                owner.storeTemperatureLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
            // Every code outside 0 to 10, such as 11 or -1, lands here and stores the weight
            // record, so an unknown code is never rejected.
            default:
            {
                owner.storeWeightLastRecord(enabled);
                Boolean result = Boolean.TRUE;
                ((ObservableEmitter) emitter).onNext(result);
            }
            break;
        }
    }
}
