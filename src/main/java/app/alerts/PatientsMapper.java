package app.alerts;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The assigned-patient alert list load's mapping step: the stored alerts as one list, newest first (n1.ListOrderings kind 13). */
public final class PatientsMapper implements Function1<Object, Object> {
    public static final PatientsMapper INSTANCE = new PatientsMapper();

    private PatientsMapper() {
    }

    @Override
    public final Object invoke(Object stored) {
        ArrayList sorted = stored == null ? new ArrayList() : new ArrayList((List) stored);
        sorted.sort(new n1.ListOrderings(13));
        return Observable.just(sorted);
    }
}
