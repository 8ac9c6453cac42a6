/*
 * Runnable that dispatches on kind to one of several bundled tasks, reading its inputs from five
 * untyped slots filled by the constructors. Kinds 1 and 2 handle the same encounter-status result
 * for two patient-list view models. With no error type nothing happens, and for no_valid_encounter
 * the contact flow starts straight away. For found_valid_encounter a three-button dialog shows the
 * encounter's reason and creation time and hands the choice to listeners. The slot each argument
 * lands in must match the casts in run(), or run() fails with ClassCastException.
 */
package app.tasks3;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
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
import collections.CollectionUtils;
import constraints.FailureState;
import constraints.StatusOperation;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import com.d2d.mobile.model.encounter.CheckEncounterStatusResponse;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.Room;

public final class MultiTaskRunnable implements Runnable {
    // selects which of the bundled tasks run() performs
    public final int kind;
    /**
     * The slots are typed Object so one class can serve every kind; what each slot holds is fixed
     * per kind by the casts in run().
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;

    /**
     * Encounter-check constructor with a mixed order: the view model goes to third, the context to
     * fourth, the patient id to second and the name to fifth, matching what cases 1 and 2 cast.
     */
    public MultiTaskRunnable(CheckEncounterStatusResponse response, ViewModel viewModel, Context context, String patientId, String patientName, int kind) {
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
        // Kind 0 (WorkManager's periodic update) and the rest (Sentry's view hierarchy capture), library code
        // merged in here, are left out.
        switch (kind) {
            case 1:
                PatientListViewModel this$0 = (PatientListViewModel) third;
                Context context = (Context) fourth;
                String patientId = (String) second;
                String patientName = (String) fifth;
                CheckEncounterStatusResponse contactProviderResponse = (CheckEncounterStatusResponse) first;
                // Kotlin null checks on the captured values: a null view model, context, id or
                // name throws NullPointerException before any work, while a null response alone is
                // tolerated and simply ends the task.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(patientId, "$patientId");
                Intrinsics.checkNotNullParameter(patientName, "$patientName");
                if (contactProviderResponse == null) {
                    return;
                }
                String errorType = contactProviderResponse.getErrorType();
                // A missing or zero-length error type leaves nothing to act on, so the task ends
                // silently.
                if (!(errorType == null || errorType.length() == 0)) {
                    // On no_valid_encounter the contact-provider flow is launched directly with
                    // the patient id and name, and no dialog is shown.
                    if (Intrinsics.areEqual(contactProviderResponse.getErrorType(), "no_valid_encounter")) {
                        PatientListViewModel.launchContactProvider(this$0, context, patientId, patientName);
                        return;
                    } else {
                        // On found_valid_encounter the user is asked what to do, but only when the
                        // response carries an encounter; any other error type, or missing data or
                        // encounter, ends the task with nothing shown.
                        if (Intrinsics.areEqual(contactProviderResponse.getErrorType(), "found_valid_encounter")) {
                            Room data = contactProviderResponse.getData();
                            if ((data != null ? data.getEncounter() : null) != null) {
                                boolean enabled = AppFlags.enabled;
                                String label = AppUtils.getLabel(context, "reason_for_visit");
                                // First message line is the label plus ": ". For example, label L
                                // and complaint Fever give "L: Fever", while a blank complaint
                                // leaves just "L: ".
                                String sb = label.concat(": ");
                                EncountersItem encounter = contactProviderResponse.getData().getEncounter();
                                // The encounter is re-read from the response at each use, so these
                                // checks restate the non-null test made above.
                                Intrinsics.checkNotNull(encounter);
                                if (!IdConverter.isBlank(encounter.getComplaint())) {
                                    EncountersItem encounter2 = contactProviderResponse.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter2);
                                    sb = Strings.concat(sb, encounter2.getComplaint());
                                }
                                String label2 = AppUtils.getLabel(context, "created_date_time");
                                // Second message line, built the same way from the creation
                                // timestamp.
                                String string = label2.concat(": ");
                                EncountersItem encounter3 = contactProviderResponse.getData().getEncounter();
                                Intrinsics.checkNotNull(encounter3);
                                if (!IdConverter.isBlank(encounter3.getCreatedAt())) {
                                    AppUtils dateConverter = DateFormats.formatUtils;
                                    EncountersItem encounter4 = contactProviderResponse.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter4);
                                    String createdAt = encounter4.getCreatedAt();
                                    Intrinsics.checkNotNull(createdAt);
                                    // Reparses createdAt from the shared ISO date-time pattern
                                    // into abbreviated month, day and year with 24-hour time for
                                    // display.
                                    String convertDateFormats = dates.DateUtils.convertDate(createdAt, DateFormats.isoDateTimePattern, "MMM-dd-yyyy HH:mm");
                                    string = Strings.concat(string, convertDateFormats);
                                }
                                // The title, the message and the three button labels all come from
                                // AppUtils.getLabel, and the message is the two lines joined by a
                                // newline. The listener arguments here use variants 0 and 8, which
                                // case 2 replaces with 1 and 9.
                                AppHelper.showThreeButtonDialog(context, AppUtils.getLabel(context, "active_encounter_with_patient"), StringUtils.concat(sb, "\n", string), AppUtils.getLabel(context, "continue_exisiting"), AppUtils.getLabel(context, "cancel"), AppUtils.getLabel(context, "create_new"), new DialogClickListener(0, this$0, context, contactProviderResponse), new DialogDismissListener(8), new LinkInsertListener(this$0, context, patientId, patientName, 0));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                // Case 2 repeats case 1 step for step for PatientListViewModel2. It differs only
                // in starting a contact chat on no_valid_encounter and in the listener variants,
                // so keep the two in step when changing either.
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
                // Same check as case 1: a null or zero-length error type ends the task.
                if (!(errorType2 == null || errorType2.length() == 0)) {
                    if (Intrinsics.areEqual(contactProviderResponse2.getErrorType(), "no_valid_encounter")) {
                        // Direct path that starts the contact chat for this patient with no
                        // dialog.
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
                                    AppUtils dateConverter2 = DateFormats.formatUtils;
                                    EncountersItem encounter8 = contactProviderResponse2.getData().getEncounter();
                                    Intrinsics.checkNotNull(encounter8);
                                    String createdAt2 = encounter8.getCreatedAt();
                                    Intrinsics.checkNotNull(createdAt2);
                                    // Same display pattern as case 1.
                                    String convertDateFormats2 = dates.DateUtils.convertDate(createdAt2, DateFormats.isoDateTimePattern, "MMM-dd-yyyy HH:mm");
                                    string2 = Strings.concat(string2, convertDateFormats2);
                                }
                                // Listener variants 1 and 9 here, against 0 and 8 in case 1.
                                AppHelper.showThreeButtonDialog(context2, AppUtils.getLabel(context2, "active_encounter_with_patient"), StringUtils.concat(sb2, "\n", string2), AppUtils.getLabel(context2, "continue_exisiting"), AppUtils.getLabel(context2, "cancel"), AppUtils.getLabel(context2, "create_new"), new DialogClickListener(1, this$02, context2, contactProviderResponse2), new DialogDismissListener(9), new LinkInsertListener(this$02, context2, patientId2, patientName2, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Generic positional constructor for the other kinds; unlike the encounter constructor, it
     * stores arguments in plain order, first to fifth, with kind last.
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
