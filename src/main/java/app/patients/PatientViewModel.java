/*
 * Holds one patient's display values as LiveData fields, which bindPatient fills from a Patient.
 * Some fields keep their old value when the new patient's value is null, while email, customer
 * name and phone fields are reset. Alert counts add the follow-up and vitals counts. The four time
 * strings are summed into a total and also split into a monitoring part and an interactive part
 * for monitoringTime. bindPatient calls setValue, which LiveData allows only on the main thread.
 */
package app.patients;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import appcontext.ContextHolder;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Patient;

import app.common.AppFlags;
import app.common.AppUtils;

import app.format.DateFormats;

import app.logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;

import time.DateFormatter;

import app.util.IdConverter;

public final class PatientViewModel extends AndroidViewModel {
    /**
     * Taken from the Application in the constructor, so it is not tied to any one screen.
     */
    public final Context appContext;
    /**
     * Both prefixes start empty and are used as they are when appContext is null. Once a bind sets
     * them to a label plus ": ", they keep that value for later binds.
     */
    public String patientIdPrefix = "";
    public String studentIdPrefix = "";
    /**
     * Within this class, each LiveData below is written only by bindPatient; a field a bind skips
     * keeps whatever an earlier bind stored.
     */
    public final MutableLiveData photo = new MutableLiveData();
    public final MutableLiveData score = new MutableLiveData();
    public final MutableLiveData email = new MutableLiveData();
    public final MutableLiveData customerName = new MutableLiveData();
    public final MutableLiveData phoneText = new MutableLiveData();
    public final MutableLiveData studentIdText = new MutableLiveData();
    public final MutableLiveData patientIdText = new MutableLiveData();
    public final MutableLiveData phoneValue = new MutableLiveData();
    public final MutableLiveData programStartDate = new MutableLiveData();
    public final MutableLiveData birthDate = new MutableLiveData();
    /**
     * Sum of the four time strings as a decimal string, for example "65".
     */
    public final MutableLiveData totalTimeSpent = new MutableLiveData();
    /**
     * Follow-up plus vitals high counts as a string; it is "0" when both are null.
     */
    public final MutableLiveData highCount = new MutableLiveData();
    public final MutableLiveData mediumCount = new MutableLiveData();
    public final MutableLiveData createdDate = new MutableLiveData();
    public final MutableLiveData monitoringTime = new MutableLiveData();
    public final MutableLiveData fullName = new MutableLiveData();
    /** The patient's phone number and another way to reach them (email), for the detail screen's contact action. */
    public final MutableLiveData phoneNumber = new MutableLiveData();
    public final MutableLiveData alternateContact = new MutableLiveData();
    /** The id of the patient the screen shows; MultiTaskCallable task 4 loads that patient from the database. */
    public String selectedId;

    /**
     * Throws if application is null; appContext is read through getApplication, which returns the
     * same application.
     */
    public PatientViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.appContext = getApplication().getApplicationContext();
    }

    /** The patient list row's name for bindPatient: shows the patient in the row's fields. */
    public final void setPatient(Patient patient) {
        bindPatient(patient);
    }

    /**
     * The patient must be non-null. Must run on the main thread because every field is set with
     * setValue.
     */
    public final void bindPatient(Patient patient) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        // These two are set even when the value is null, unlike the photo, name, start date and
        // score checks below.
        this.phoneNumber.setValue(patient.getPhone1());
        this.alternateContact.setValue(patient.getEmailId());
        // Photo, full name, program start date and score are skipped when null, so binding a
        // second patient with a missing photo keeps the first patient's photo.
        if (patient.getPhoto() != null) {
            this.photo.setValue(patient.getPhoto());
        }
        if (patient.getFullName() != null) {
            this.fullName.setValue(patient.getFullName());
        }
        if (patient.getProgramStartdate() != null) {
            this.programStartDate.setValue(patient.getProgramStartdate());
        }
        if (patient.getScore() != null) {
            this.score.setValue(patient.getScore());
        }
        // Unlike the fields above, email and customerName are cleared to null, so a previous
        // patient's values never remain here.
        if (patient.getEmailId() != null) {
            this.email.setValue(patient.getEmailId());
        } else {
            this.email.setValue(null);
        }
        if (patient.getCustomerName() != null) {
            this.customerName.setValue(patient.getCustomerName());
        } else {
            this.customerName.setValue(null);
        }
        String strPhone1 = patient.getPhone1();
        // Acts as a flag for the ccm time sum further down: it stays 1 unless ccmTimeSpent is
        // non-empty.
        int i = 1;
        // A null or empty phone clears phoneValue, so nothing is left to dial, and phoneText shows
        // the "na" label from ContextHolder's context instead.
        if (strPhone1 == null || strPhone1.length() == 0) {
            this.phoneValue.setValue(null);
            boolean enabled = AppFlags.enabled;
            AppApplication application = AppApplication.instance;
            this.phoneText.setValue(AppUtils.getLabel(ContextHolder.getContext(), "na"));
        } else {
            this.phoneText.setValue(patient.getPhone1());
            this.phoneValue.setValue(patient.getPhone1());
        }
        MutableLiveData mutableLiveData = this.highCount;
        Integer followupHighCount = patient.getFollowupHighCount();
        String vitalsHighCount = "0";
        // The counts are added only when both are present. For example, follow-up 2 and vitals 3
        // give "5". Follow-up 2 with vitals null gives "2", and both null keep the "0" default.
        if (followupHighCount == null || patient.getVitalsHighCount() == null) {
            if (patient.getFollowupHighCount() != null) {
                vitalsHighCount = "" + patient.getFollowupHighCount();
            } else if (patient.getVitalsHighCount() != null) {
                vitalsHighCount = "" + patient.getVitalsHighCount();
            }
        } else {
            int iIntValue = patient.getFollowupHighCount().intValue();
            int iIntValue2 = patient.getVitalsHighCount().intValue() + iIntValue;
            StringBuilder sb = new StringBuilder();
            sb.append(iIntValue2);
            vitalsHighCount = sb.toString();
        }
        mutableLiveData.setValue(vitalsHighCount);
        // Same rule as the high count. For example, follow-up null and vitals 4 gives "4".
        MutableLiveData mutableLiveData2 = this.mediumCount;
        Integer followupMediumCount = patient.getFollowupMediumCount();
        String vitalsMediumCount = "0";
        if (followupMediumCount == null || patient.getVitalsMediumCount() == null) {
            if (patient.getFollowupMediumCount() != null) {
                vitalsMediumCount = "" + patient.getFollowupMediumCount();
            } else if (patient.getVitalsMediumCount() != null) {
                vitalsMediumCount = "" + patient.getVitalsMediumCount();
            }
        } else {
            int iIntValue3 = patient.getFollowupMediumCount().intValue();
            int iIntValue4 = patient.getVitalsMediumCount().intValue() + iIntValue3;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(iIntValue4);
            vitalsMediumCount = sb2.toString();
        }
        mutableLiveData2.setValue(vitalsMediumCount);
        String strTimeSpent = patient.getTimeSpent();
        // Each of the four time strings is converted with IdConverter.toInt and added only when
        // non-empty. For example, timeSpent "30" and interactTime "10", with the others null, give
        // "40".
        int iG = 0;
        if (!(strTimeSpent == null || strTimeSpent.length() == 0)) {
            iG = IdConverter.toInt(patient.getTimeSpent()) + 0;
        }
        String strInteractTime = patient.getInteractTime();
        if (!(strInteractTime == null || strInteractTime.length() == 0)) {
            iG += IdConverter.toInt(patient.getInteractTime());
        }
        String strInteractCcmTime = patient.getInteractCcmTime();
        if (!(strInteractCcmTime == null || strInteractCcmTime.length() == 0)) {
            iG += IdConverter.toInt(patient.getInteractCcmTime());
        }
        String strCcmTimeSpent = patient.getCcmTimeSpent();
        if (!(strCcmTimeSpent == null || strCcmTimeSpent.length() == 0)) {
            iG += IdConverter.toInt(patient.getCcmTimeSpent());
        }
        this.totalTimeSpent.setValue(String.valueOf(iG));
        String createdAtUtc = patient.getCreatedAtUtc();
        // Formatted with the pattern "MMM dd, yyyy" only when present; a missing or empty value
        // leaves createdDate as the previous bind set it.
        if (!(createdAtUtc == null || createdAtUtc.length() == 0)) {
            MutableLiveData mutableLiveData3 = this.createdDate;
            DateFormatter dateFormatter = DateFormats.formatter;
            String createdAtUtc2 = patient.getCreatedAtUtc();
            Intrinsics.checkNotNull(createdAtUtc2);
            mutableLiveData3.setValue(DateFormatter.format(createdAtUtc2, "MMM dd, yyyy"));
        }
        if (patient.getBirthDate() != null) {
            this.birthDate.setValue(patient.getBirthDate());
        }
        // The text is the prefix followed by the id. If appContext is null, the prefix from an
        // earlier bind, or "", is used.
        if (patient.getStudentId() != null) {
            Context context = this.appContext;
            if (context != null) {
                this.studentIdPrefix = AppUtils.getLabel(context, "student_id").concat(": ");
            }
            this.studentIdText.setValue(this.studentIdPrefix + patient.getStudentId());
        }
        if (patient.getPatientId() != null) {
            Context context2 = this.appContext;
            if (context2 != null) {
                this.patientIdPrefix = AppUtils.getLabel(context2, "patient_id").concat(": ");
            }
            this.patientIdText.setValue(this.patientIdPrefix + patient.getPatientId());
        }
        // The same four times split in two: interactive is interactTime plus interactCcmTime, and
        // monitoring is timeSpent plus ccmTimeSpent. For example, 30, 20, 10 and 5 give monitoring
        // 50 and interactive 15, against a total of 65.
        String strInteractTime2 = patient.getInteractTime();
        int iG2 = 0;
        if (!(strInteractTime2 == null || strInteractTime2.length() == 0)) {
            iG2 = IdConverter.toInt(patient.getInteractTime()) + 0;
        }
        String strInteractCcmTime2 = patient.getInteractCcmTime();
        if (!(strInteractCcmTime2 == null || strInteractCcmTime2.length() == 0)) {
            iG2 += IdConverter.toInt(patient.getInteractCcmTime());
        }
        String strTimeSpent2 = patient.getTimeSpent();
        int iG3 = 0;
        if (!(strTimeSpent2 == null || strTimeSpent2.length() == 0)) {
            iG3 = IdConverter.toInt(patient.getTimeSpent()) + 0;
        }
        String strCcmTimeSpent2 = patient.getCcmTimeSpent();
        // Only a non-empty ccmTimeSpent sets the flag to 0, so the sum below adds it only in that
        // case.
        if (strCcmTimeSpent2 != null && strCcmTimeSpent2.length() != 0) {
            i = 0;
        }
        if (i == 0) {
            iG3 += IdConverter.toInt(patient.getCcmTimeSpent());
        }
        // monitoringTime is updated only when timeSpent is non-null; otherwise it keeps the
        // previous patient's text.
        if (patient.getTimeSpent() != null) {
            try {
                boolean enabled2 = AppFlags.enabled;
                Context context2 = this.appContext;
                // A null appContext throws here; the outer catch logs it and monitoringTime is
                // left unchanged.
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // Fallback text used when formatting the interactive time throws; the inner catch
                // logs the error and the monitoring line is still built.
                String labelPlusInteractive = "N/A ".concat(AppUtils.getLabel(context2, "interactive"));
                try {
                    labelPlusInteractive = AppUtils.formatTimeSpent(context2, String.valueOf(iG2)) + " " + AppUtils.getLabel(context2, "interactive");
                } catch (Exception e) {
                    Logger2.log("patient.interactTime error: " + e, false);
                }
                MutableLiveData mutableLiveData4 = this.monitoringTime;
                boolean enabled3 = AppFlags.enabled;
                // Produces "(<monitoring time> <monitoring label> + <interactive time>
                // <interactive label>)". Any exception while building it goes to ErrorLogger and
                // leaves the old value in place.
                mutableLiveData4.setValue("(" + AppUtils.formatTimeSpent(context2, String.valueOf(iG3)) + " " + AppUtils.getLabel(context2, "monitoring") + " + " + labelPlusInteractive + ")");
            } catch (Exception e2) {
                ErrorLogger.logError("patient.timeSpent error: ", e2, false);
            }
        }
    }
}
