package app.melvotra;

import app.logging.Logger2;
import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a request's stream completes: logs which request finished, by the kind given at
 * construction (5 alert comment, 8 encounter template, 11 CPT code, 12 ICD code, 13 chat template).
 */
public final class LoggingConsumer implements Action {
    public final int kind;

    public LoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                Logger2.log("addAlertComment: Complete", false);
                return;
            case 8:
                Logger2.log("saveEncounterTemplate: Complete", false);
                return;
            case 11:
                Logger2.log("addCptCode: Complete", false);
                return;
            case 12:
                Logger2.log("addIcdCode: Complete", false);
                return;
            case 13:
                Logger2.log("saveChatTemplate: Complete", false);
                return;
            default:
                Logger2.log("request " + kind + ": Complete", false);
        }
    }
}
