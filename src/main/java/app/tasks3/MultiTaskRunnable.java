package app.tasks3;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.p1_2;
import androidx.work.impl.WorkDatabase;

import app.callbacks2.DialogDismissListener;
import app.callbacks3.StringUtils;
import app.common.AppFlags;
import app.common.AppUtils;
import app.core4.DateFormats;
import app.dialogs.AppHelper;
import app.patients.DialogClickListener;
import app.patients.LinkInsertListener;
import app.patients.PatientListViewModel;
import app.patients.PatientListViewModel2;
import app.util.IdConverter;
import app.work.store.IdAndState;
import app.work.store.WorkSpec;
import app.work.store.WorkSpecStore;
import app.camera5.SizeChecks;
import collections.CollectionUtils;
import constraints.ByteArrays;
import constraints.FailureState;
import constraints.StatusOperation;
import constraints.WorkConfig;
import constraints.WorkState;
import dates.DateConverter;
import functions.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.d0_2;
import io.sentry.protocol.e0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.Room;

/**
 * Bundles several unrelated tasks in one Runnable. The kind field picks the task, and the meaning
 * of each Object field depends on kind.
 */
public final class MultiTaskRunnable implements Runnable {
    // selects which of the bundled tasks run() performs
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;

    /**
     * Used for the patient-list tasks (kind 1 or 2). Note the field mapping: response goes to
     * first, viewModel to third, context to fourth, patientId to second and patientName to fifth.
     */
    public MultiTaskRunnable(CheckEncounterStatusResponse response, p1_2 viewModel, Context context, String patientId, String patientName, int kind) {
        this.kind = kind;
        this.first = response;
        this.third = viewModel;
        this.fourth = context;
        this.second = patientId;
        this.fifth = patientName;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 updates uniquely named periodic work in place. The outcome is always
                // reported through operation and never thrown.
                BuildFlags this_enqueueUniquelyNamedPeriodic = (BuildFlags) first;
                String name = (String) second;
                LicenseListener operation = (LicenseListener) third;
                NoArgFunction enqueueNew = (NoArgFunction) fourth;
                ByteArrays workRequest = (ByteArrays) fifth;
                Intrinsics.checkNotNullParameter(this_enqueueUniquelyNamedPeriodic, "$this_enqueueUniquelyNamedPeriodic");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(enqueueNew, "$enqueueNew");
                Intrinsics.checkNotNullParameter(workRequest, "$workRequest");
                WorkSpecStore dao = this_enqueueUniquelyNamedPeriodic.workDatabase.y();
                ArrayList workSpecIdAndStates = dao.idAndStatesForName(name);
                // More than one spec under the name means a chain. UPDATE cannot apply to a chain,
                // so it fails without touching the store.
                if (workSpecIdAndStates.size() > 1) {
                    operation.setState(new FailureState(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")));
                    return;
                }
                IdAndState idAndState = (IdAndState) CollectionUtils.firstOrNull(workSpecIdAndStates);
                // Nothing is stored under the name, so this becomes a plain enqueue.
                if (idAndState == null) {
                    enqueueNew.invoke();
                    return;
                }
                String id = idAndState.a;
                WorkSpec workSpec = dao.workSpecById(id);
                // The name resolved to an id whose spec is gone, which is reported as an
                // inconsistent store.
                if (workSpec == null) {
                    operation.setState(new FailureState(new IllegalStateException(StringUtils.buildMessage("WorkSpec with ", id, ", that matches a name \"", name, "\", wasn't found"))));
                    return;
                }
                // When workSpec.d() is false the update is refused, because an update must keep
                // the worker's type.
                if (!workSpec.d()) {
                    operation.setState(new FailureState(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")));
                    return;
                }
                // Cancelled work is not updated. It is deleted first so that only one spec carries
                // the name when the new one is enqueued.
                if (idAndState.b == WorkState.CANCELLED) {
                    dao.delete(id);
                    enqueueNew.invoke();
                    return;
                }
                WorkSpec newWorkSpec = WorkSpec.b(workRequest.workSpec, idAndState.a, null, null, null, 0, 0L, 0, 1048574);
                // SUCCESS is set only after applyUpdate returns. Any Throwable it raises becomes a
                // FailureState instead of escaping run().
                try {
                    SdkController sdkController = this_enqueueUniquelyNamedPeriodic.processor;
                    Intrinsics.checkNotNullExpressionValue(sdkController, "processor");
                    WorkDatabase workDatabase = this_enqueueUniquelyNamedPeriodic.workDatabase;
                    Intrinsics.checkNotNullExpressionValue(workDatabase, "workDatabase");
                    WorkConfig configuration = this_enqueueUniquelyNamedPeriodic.configuration;
                    Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
                    List list = this_enqueueUniquelyNamedPeriodic.schedulers;
                    Intrinsics.checkNotNullExpressionValue(list, "schedulers");
                    SizeChecks.applyUpdate(sdkController, workDatabase, configuration, list, newWorkSpec, workRequest.extras);
                    operation.setState(StatusOperation.SUCCESS);
                    return;
                } catch (Throwable th) {
                    operation.setState(new FailureState(th));
                    return;
                }
            case 1:
                // Kind 1 reacts to the encounter check for PatientListViewModel. A null response,
                // or a null or empty error type, does nothing.
                PatientListViewModel this$0 = (PatientListViewModel) third;
                Context context = (Context) fourth;
                String patientId = (String) second;
                String patientName = (String) fifth;
                CheckEncounterStatusResponse contactProviderResponse = (CheckEncounterStatusResponse) first;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                Intrinsics.checkNotNullParameter(patientName, "$patientName");
                if (contactProviderResponse == null) {
                    return;
                }
                String errorType = contactProviderResponse.getErrorType();
                if (!(errorType == null || errorType.length() == 0)) {
                    // The error type doubles as the outcome. "no_valid_encounter" goes straight to
                    // contacting the provider, "found_valid_encounter" asks the user first, and
                    // any other value is ignored.
                    if (Intrinsics.areEqual(contactProviderResponse.getErrorType(), "no_valid_encounter")) {
                        PatientListViewModel.launchContactProvider(this$0, context, patientId, patientName);
                        return;
                    } else {
                        if (Intrinsics.areEqual(contactProviderResponse.getErrorType(), "found_valid_encounter")) {
                            Room data = contactProviderResponse.getData();
                            // Without data or an encounter no dialog is shown, which keeps the
                            // later non-null assertions on getEncounter() safe.
                            if ((data != null ? data.getEncounter() : null) != null) {
                                boolean enabled = AppFlags.enabled;
                                String label = AppUtils.getLabel(context, "reason_for_visit");
                                String sb = label.concat(": ");
                                EncountersItem encounter = contactProviderResponse.getData().getEncounter();
                                Intrinsics.checkNotNull(encounter);
                                // A blank complaint leaves the line as just the label and ": ".
                                if (!IdConverter.isBlank(encounter.getComplaint())) {
                                    EncountersItem encounter2 = contactProviderResponse.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter2);
                                    sb = Strings.concat(sb, encounter2.getComplaint());
                                }
                                String label2 = AppUtils.getLabel(context, "created_date_time");
                                String string = label2.concat(": ");
                                EncountersItem encounter3 = contactProviderResponse.getData().getEncounter();
                                Intrinsics.checkNotNull(encounter3);
                                if (!IdConverter.isBlank(encounter3.getCreatedAt())) {
                                    DateConverter dateConverter = DateFormats.formatUtils;
                                    EncountersItem encounter4 = contactProviderResponse.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter4);
                                    String createdAt = encounter4.getCreatedAt();
                                    Intrinsics.checkNotNull(createdAt);
                                    // Re-formats createdAt from the ISO pattern to "MMM-dd-yyyy
                                    // HH:mm": abbreviated month, day, year, then 24-hour time.
                                    String convertDateFormats = DateConverter.convertDateFormats(createdAt, DateFormats.isoDateTimePattern, "MMM-dd-yyyy HH:mm");
                                    string = Strings.concat(string, convertDateFormats);
                                }
                                // The message has two lines, "<reason label>: <complaint>" and
                                // "<created label>: <date>". The buttons are continue, cancel and
                                // create new. The last listener receives the patient id and name,
                                // so it can start a new contact.
                                AppHelper.showThreeButtonDialog(context, AppUtils.getLabel(context, "active_encounter_with_patient"), StringUtils.concat(sb, "\n", string), AppUtils.getLabel(context, "continue_exisiting"), AppUtils.getLabel(context, "cancel"), AppUtils.getLabel(context, "create_new"), new DialogClickListener(0, this$0, context, contactProviderResponse), new DialogDismissListener(8), new LinkInsertListener(this$0, context, patientId, patientName, 0));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            // Kind 2 mirrors kind 1 for PatientListViewModel2. It calls startContactChat instead
            // and passes different listener selectors.
            case 2:
                PatientListViewModel2 this$02 = (PatientListViewModel2) third;
                Context context2 = (Context) fourth;
                String patientId2 = (String) second;
                String patientName2 = (String) fifth;
                CheckEncounterStatusResponse contactProviderResponse2 = (CheckEncounterStatusResponse) first;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(patientId2, "$patientId");
                Intrinsics.checkNotNullParameter(patientName2, "$patientName");
                if (contactProviderResponse2 == null) {
                    return;
                }
                String errorType2 = contactProviderResponse2.getErrorType();
                if (!(errorType2 == null || errorType2.length() == 0)) {
                    if (Intrinsics.areEqual(contactProviderResponse2.getErrorType(), "no_valid_encounter")) {
                        PatientListViewModel2.startContactChat(this$02, context2, patientId2, patientName2);
                        return;
                    } else {
                        if (Intrinsics.areEqual(contactProviderResponse2.getErrorType(), "found_valid_encounter")) {
                            Room data2 = contactProviderResponse2.getData();
                            if ((data2 != null ? data2.getEncounter() : null) != null) {
                                boolean enabled2 = AppFlags.enabled;
                                String label3 = AppUtils.getLabel(context2, "reason_for_visit");
                                String sb2 = label3.concat(": ");
                                EncountersItem encounter5 = contactProviderResponse2.getData().getEncounter();
                                Intrinsics.checkNotNull(encounter5);
                                if (!IdConverter.isBlank(encounter5.getComplaint())) {
                                    EncountersItem encounter6 = contactProviderResponse2.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter6);
                                    sb2 = Strings.concat(sb2, encounter6.getComplaint());
                                }
                                String label4 = AppUtils.getLabel(context2, "created_date_time");
                                String string2 = label4.concat(": ");
                                EncountersItem encounter7 = contactProviderResponse2.getData().getEncounter();
                                Intrinsics.checkNotNull(encounter7);
                                if (!IdConverter.isBlank(encounter7.getCreatedAt())) {
                                    DateConverter dateConverter2 = DateFormats.formatUtils;
                                    EncountersItem encounter8 = contactProviderResponse2.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter8);
                                    String createdAt2 = encounter8.getCreatedAt();
                                    Intrinsics.checkNotNull(createdAt2);
                                    String convertDateFormats2 = DateConverter.convertDateFormats(createdAt2, DateFormats.isoDateTimePattern, "MMM-dd-yyyy HH:mm");
                                    string2 = Strings.concat(string2, convertDateFormats2);
                                }
                                AppHelper.showThreeButtonDialog(context2, AppUtils.getLabel(context2, "active_encounter_with_patient"), StringUtils.concat(sb2, "\n", string2), AppUtils.getLabel(context2, "continue_exisiting"), AppUtils.getLabel(context2, "cancel"), AppUtils.getLabel(context2, "create_new"), new DialogClickListener(1, this$02, context2, contactProviderResponse2), new DialogDismissListener(9), new LinkInsertListener(this$02, context2, patientId2, patientName2, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                // Any other kind captures the view hierarchy of rootView under the
                // "android_view_system" key.
                AtomicReference atomicReference = (AtomicReference) first;
                View rootView = (View) second;
                List options = (List) third;
                CountDownLatch latch = (CountDownLatch) fourth;
                ILogger logger = (ILogger) fifth;
                try {
                    // The hierarchy has exactly one root, the node built from rootView. Its
                    // children are filled in by the next call.
                    ArrayList arrayList = new ArrayList(1);
                    d0_2 pair = new d0_2("android_view_system", arrayList);
                    e0_2 child = ViewHierarchyEventProcessor.f(rootView);
                    arrayList.add(child);
                    ViewHierarchyEventProcessor.d(rootView, child, options);
                    // The result is stored before the latch opens, so a thread waiting on the
                    // latch sees it set.
                    atomicReference.set(pair);
                    latch.countDown();
                    return;
                } catch (Throwable throwable) {
                    // On failure the error is only logged, and atomicReference keeps whatever it
                    // held before.
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", throwable);
                    return;
                }
        }
    }

    /**
     * Generic constructor. The arguments land in the fields of the same name, and kind decides how
     * run() casts them.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
