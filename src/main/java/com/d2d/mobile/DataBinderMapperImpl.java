/*
 * Turns an Android layout resource id, together with the tag on an inflated root view, into the
 * matching data binding object. A static SparseIntArray gives each of 120 R.layout ids a local
 * code from 1 to 120. getDataBinder looks that code up, reads the view's tag and splits codes into
 * blocks of 50, handing the middle block to createBindingFromSecondRange. Inside each case the tag
 * string chooses between the default and the layout-sw600dp variant of the layout, and any other
 * tag raises IllegalArgumentException. collectDependencies adds the mapper from the androidx base
 * adapters library.
 */
package com.d2d.mobile;

import app.logging.ErrorLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.ActiveCallItemBinding;
import app.databinding.ActivityDeviceBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.AppointmentDetailBinding;
import app.databinding.AppointmentsListRowBinding;
import app.databinding.AppointmentDetailsBinding;
import app.databinding.AppointmentItemBinding;
import app.databinding.AppointmentSearchBinding;
import app.databinding.CancelListBinding;
import app.databinding.CgmProgressDetailBinding;
import app.databinding.OtherChatListRowBinding;
import app.databinding.ChatLayoutBinding;
import app.databinding.ChatMonitoringBinding;
import app.databinding.ChatSearchBinding;
import app.databinding.ConnectDeviceBinding;
import app.databinding.ConsentBinding;
import app.databinding.ConsentItemBinding;
import app.databinding.ContactProviderBinding;
import app.databinding.ContactProviderBindingSw600dp;
import app.databinding.ContactSupportBinding;
import app.databinding.ContactSupportBindingSw600dp;
import app.databinding.CustomerBinding;
import app.databinding.DataItemBinding;
import app.databinding.DeviceConnectBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DomainItemBinding;
import app.databinding.DualProgressListBindingImpl;
import app.databinding.ElementOptionBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.EmptyViewBindingSw600dp;
import app.databinding.EncounterDetailsBinding;
import app.databinding.EncounterListRowBinding;
import app.databinding.EncounterDetailsBindingImpl;
import app.databinding.EncounterSearchBinding;
import app.databinding.EncounterTabsBinding;
import app.databinding.FoodItemBinding;
import app.databinding.ItemFoodBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.HealthActivityBinding;
import app.databinding.HealthContainerBinding;
import app.databinding.HealthDataItemBinding;
import app.databinding.HelpStatusBarBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeHeaderBindingSw600dp;
import app.databinding.ImageTitleBinding;
import app.databinding.IncludedStatusBarBinding;
import app.databinding.ItemDeleteBindingImpl;
import app.databinding.ItemRecyclerBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ListBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListItemDataBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.MyAlertsFragmentBindingSw600dp;
import app.databinding.ActivityAllCustomersBinding;
import app.databinding.LocationItemBinding;
import app.databinding.MeasurementActivityBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBindingSw600dp;
import app.databinding.MonitoringActivityBinding;
import app.databinding.MonitoringBinding2;
import app.databinding.MonitoringHomeBinding;
import app.databinding.MonitoringItemBinding;
import app.databinding.MonitoringListBinding;
import app.databinding.MonitoringListBindingSw600dp;
import app.databinding.MonitoringToolbarBinding;
import app.databinding.NoDataRefreshBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NoteItemBindingSw600dp;
import app.databinding.NotesBinding;
import app.databinding.NotesSectionBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.AllAlertsListRowBinding;
import app.databinding.AllAlertsListRowBindingSw600dp;
import app.databinding.NotificationSettingsBinding;
import app.databinding.NotificationSettingsBindingSw600dp;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBindingSw600dp;
import app.databinding.ChatListRowBinding;
import app.databinding.PatientDetailBinding;
import app.databinding.PatientDetailBindingSw600dp;
import app.databinding.PatientItemBinding;
import app.databinding.PatientItemBindingSw600dp;
import app.databinding.PatientListBinding3;
import app.databinding.AppointmentsCompletedFragmentBindingSw600dp;
import app.databinding.PatientListFragmentBinding;
import app.databinding.PatientOptionBinding;
import app.databinding.PatientOptionBindingSw600dp;
import app.databinding.PatientProfileBinding;
import app.databinding.ProviderItemBinding;
import app.databinding.ProviderCardBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ProgressDetailActivityBinding;
import app.databinding.ProgressListBinding;
import app.databinding.ProgressListBindingImpl;
import app.databinding.ProgressOrderBinding;
import app.databinding.ProviderItemBindingAltImpl;
import app.databinding.ProviderItemBindingImpl;
import app.databinding.ProviderListBinding;
import app.databinding.ProviderListBindingSw600dp;
import app.databinding.FragmentQuestionListBinding;
import app.databinding.ProviderSearchBinding;
import app.databinding.QuestionAnswerBindingImpl;
import app.databinding.QuestionAnswerItemBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuestionItemBindingSw600dp;
import app.databinding.ItemQuestionBinding;
import app.databinding.NavItemBinding;
import app.databinding.QuestionPagerBinding;
import app.databinding.QuestionPagerBindingSw600dp;
import app.databinding.QuestionResponseBinding;
import app.databinding.QuestionnaireBinding;
import app.databinding.QuestionnaireFragmentBinding;
import app.databinding.FragmentAccuDevicesBottomsheetBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerItemBindingSw600dp;
import app.databinding.FragmentSoundBottomsheetBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.FragmentAppointmentsLocationBottomsheetBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RefreshListBinding;
import app.databinding.AlertsCurrentFragmentBindingSw600dp;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshableListBinding;
import app.databinding.RelativeDataBinding;
import app.databinding.ReportIssueBinding;
import app.databinding.ReportIssueDialogBinding;
import app.databinding.ResponseBinding;
import app.databinding.ResponseDetailBinding;
import app.databinding.SearchAppointmentsBinding;
import app.databinding.SearchBarBinding;
import app.databinding.DataRowBinding;
import app.databinding.SearchListBinding;
import app.databinding.FragmentAppointmentPatientListBinding;
import app.databinding.SearchListBindingSw600dp;
import app.databinding.ActivityEncounterTemplateBinding;
import app.databinding.ActivityEncounterTemplateBindingSw600dp;
import app.databinding.ActivityChatTemplateBinding;
import app.databinding.ActivityChatTemplateBindingSw600dp;
import app.databinding.SearchRefreshBinding;
import app.databinding.SecuritySettingsBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.SettingRowBinding;
import app.databinding.ProviderFragmentSettingsBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SettingsRowDesignBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.PatientCardBinding;
import app.databinding.PatientCardBindingSw600dp;
import app.databinding.SoundBottomsheetListRowBinding;
import app.databinding.SourceBottomsheetListRowBinding;
import app.databinding.TitleAddBinding;
import app.databinding.TitleAddBindingSw600dp;
import app.databinding.SwipeDeleteItemBinding;
import app.databinding.AlertsListRowBinding;
import app.databinding.AlertsListRowBindingSw600dp;
import app.databinding.AppointmentsCurrentFragmentBinding;
import app.databinding.AppointmentsCurrentFragmentBindingSw600dp;
import app.databinding.SwipeListBindingImpl;
import app.databinding.SwipeMessageBinding;
import app.databinding.TabbedListBinding;
import app.databinding.InfoMessageBinding;
import app.databinding.MessageBinding;
import app.databinding.CustomerNameBinding;
import app.databinding.TextPairBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.TimeSlotBindingSw600dp;
import app.databinding.IconTitleBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TitleDescriptionBindingSw600dp;
import app.databinding.TitleMessageBinding;
import app.databinding.TitleMessageBindingSw600dp;
import app.databinding.TitleMoreBinding;
import app.databinding.TitleMoreBindingSw600dp;
import app.databinding.ToolbarListBinding;
import app.databinding.TroubleShootingBinding;
import app.databinding.AppointmentTimeBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.VitalChartsBinding;
import app.databinding.FragmentSleepProgressBinding;
import app.databinding.VitalChartsCgmBinding;
import app.databinding.VitalItemBinding;
import app.databinding.VitalItemBindingImpl;
import app.databinding.FragmentSleepProgressBindingSw600dp;
import app.databinding.VitalsResultBinding;
import app.databinding.VitalsScanBinding;
import app.databinding.WaitingRequestItemBinding;
import app.databinding.WaitingRequestBinding;
import app.databinding.WaitingListBinding;

import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper keeps no per-instance fields. Every method depends only on its arguments and on
 * layoutCodes, which the static initializer fills once before any method can run and which the
 * methods here only read. Two variants of one layout can map to different binding classes. The
 * return type is always the common ViewDataBinding, so a caller that casts the result must allow
 * for whichever class the tag selected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes for every layout this mapper knows, numbered 1 to 120 in the alphabetical order
     * of the constant names. The values do more than label: getDataBinder computes (code - 1) / 50
     * to choose a block, so codes 1-50, 51-100 and 101-120 are served by three different switch
     * statements. If a constant is renumbered into another block without its case moving with it,
     * lookups for that layout return null.
     */
    private static final int LAYOUT_ACCUDEVICESBOTTOMSHEETLISTROW = 1;
    private static final int LAYOUT_ACTIVITYADDANDESFITDETAIL = 2;
    private static final int LAYOUT_ACTIVITYALLCUSTOMERS = 3;
    private static final int LAYOUT_ACTIVITYBATTERYSAVERTS = 4;
    private static final int LAYOUT_ACTIVITYCHATTEMPLATE = 5;
    private static final int LAYOUT_ACTIVITYCOUNTRYCODESEARCH = 6;
    private static final int LAYOUT_ACTIVITYCUSTOMFORMELEMENTOPTIONS = 7;
    private static final int LAYOUT_ACTIVITYENCOUNTERCODESEARCH = 8;
    private static final int LAYOUT_ACTIVITYENCOUNTERTEMPLATE = 9;
    private static final int LAYOUT_ACTIVITYHEALTHPROGRESSDETAIL = 10;
    private static final int LAYOUT_ACTIVITYPROGRESSPREFERENCE = 11;
    private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 12;
    private static final int LAYOUT_ACTIVITYREPORTISSUE = 13;
    private static final int LAYOUT_ACTIVITYVASTMINDZ = 14;
    private static final int LAYOUT_ACTIVITYWALKTHROUGH = 15;
    private static final int LAYOUT_ALERTSCURRENTFRAGMENT = 16;
    private static final int LAYOUT_ALERTSHISTORYLISTROW = 17;
    private static final int LAYOUT_ALERTSLISTROW = 18;
    private static final int LAYOUT_ALLALERTSFRAGMENT = 19;
    private static final int LAYOUT_ALLALERTSLISTROW = 20;
    private static final int LAYOUT_ALLCUSTOMERSROW = 21;
    private static final int LAYOUT_APPOINTMENTPATIENTLISTROW = 22;
    private static final int LAYOUT_APPOINTMENTSBOTTOMSHEETLISTROW = 23;
    private static final int LAYOUT_APPOINTMENTSCOMPLETEDFRAGMENT = 24;
    private static final int LAYOUT_APPOINTMENTSCURRENTFRAGMENT = 25;
    private static final int LAYOUT_APPOINTMENTSLISTROW = 26;
    private static final int LAYOUT_APPOINTMENTSSERVICEBOTTOMSHEETLISTROW = 27;
    private static final int LAYOUT_BLEDEVICESROWLAYOUT = 28;
    private static final int LAYOUT_CGMHEALTHPROGRESSDETAIL = 29;
    private static final int LAYOUT_CHATLISTROW = 30;
    private static final int LAYOUT_CHATTEMPLATELISTROW = 31;
    private static final int LAYOUT_CONSENTROWDESIGN = 32;
    private static final int LAYOUT_DYNAMICDOMAINBOTTOMSHEETLISTROW = 33;
    private static final int LAYOUT_ENCOUNTERLISTROW = 34;
    private static final int LAYOUT_ENCOUNTERNOTESLISTROW = 35;
    private static final int LAYOUT_ENCOUNTERNOTESSEARCHROW = 36;
    private static final int LAYOUT_ENCOUNTERTEMPLATEROW = 37;
    private static final int LAYOUT_FOODSELECTEDROW = 38;
    private static final int LAYOUT_FRAGMENTABOUTUS = 39;
    private static final int LAYOUT_FRAGMENTACCUDEVICESBOTTOMSHEET = 40;
    private static final int LAYOUT_FRAGMENTACTIVECHAT = 41;
    private static final int LAYOUT_FRAGMENTADDVITALSBOTTOMSHEET = 42;
    private static final int LAYOUT_FRAGMENTAPPOINTMENTPATIENTLIST = 43;
    private static final int LAYOUT_FRAGMENTAPPOINTMENTSLOCATIONBOTTOMSHEET = 44;
    private static final int LAYOUT_FRAGMENTAPPOINTMENTSSERVICEBOTTOMSHEET = 45;
    private static final int LAYOUT_FRAGMENTCHAT = 46;
    private static final int LAYOUT_FRAGMENTCHATCLOSE = 47;
    private static final int LAYOUT_FRAGMENTCHATMY = 48;
    private static final int LAYOUT_FRAGMENTCHATOTHER = 49;
    /**
     * Code 50 is the last one in block 0, because (50 - 1) / 50 = 0. fragment_closed_chat is
     * therefore resolved by the first switch inside getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTCLOSEDCHAT = 50;
    /**
     * Code 51 opens block 1, because (51 - 1) / 50 = 1. This layout and every code through 100 are
     * resolved by createBindingFromSecondRange instead of inline in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTDYNAMICDOMAINBOTTOMSHEET = 51;
    private static final int LAYOUT_FRAGMENTENCOUNTERLIST = 52;
    private static final int LAYOUT_FRAGMENTENCOUNTERNOTESLIST = 53;
    private static final int LAYOUT_FRAGMENTHEALTHPROGRESS = 54;
    private static final int LAYOUT_FRAGMENTHEALTHPROGRESSDETAIL = 55;
    private static final int LAYOUT_FRAGMENTMENUQUESTIONRESPONSE = 56;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 57;
    private static final int LAYOUT_FRAGMENTPATIENTDETAIL = 58;
    private static final int LAYOUT_FRAGMENTPATIENTLIST = 59;
    private static final int LAYOUT_FRAGMENTPATIENTSPROVIDERLIST = 60;
    private static final int LAYOUT_FRAGMENTPROFILE = 61;
    private static final int LAYOUT_FRAGMENTPROGRESS = 62;
    private static final int LAYOUT_FRAGMENTPROVIDERLIST = 63;
    private static final int LAYOUT_FRAGMENTQUESTIONANSWER = 64;
    private static final int LAYOUT_FRAGMENTQUESTIONDETAILS = 65;
    private static final int LAYOUT_FRAGMENTQUESTIONLIST = 66;
    private static final int LAYOUT_FRAGMENTQUESTIONRESPONSE = 67;
    private static final int LAYOUT_FRAGMENTSECURITYSETTINGS = 68;
    private static final int LAYOUT_FRAGMENTSETTINGS = 69;
    private static final int LAYOUT_FRAGMENTSLEEPPROGRESS = 70;
    private static final int LAYOUT_FRAGMENTSOUNDBOTTOMSHEET = 71;
    private static final int LAYOUT_FRAGMENTSOURCEBOTTOMSHEET = 72;
    private static final int LAYOUT_FRAGMENTSTEPTWO = 73;
    private static final int LAYOUT_FRAGMENTSUPPORT = 74;
    private static final int LAYOUT_FRAGMENTTABCHAT = 75;
    private static final int LAYOUT_FRAGMENTTENANTSBOTTOMSHEET = 76;
    private static final int LAYOUT_FRAGMENTTIMZONEBOTTOMSHEET = 77;
    private static final int LAYOUT_FRAGMENTWAITING = 78;
    private static final int LAYOUT_HEALTHPROGRESSLISTROW = 79;
    private static final int LAYOUT_HEALTHPROGRESSRECYCLEDESIGN = 80;
    private static final int LAYOUT_ICDCPTSELECTEDROW = 81;
    private static final int LAYOUT_LANGUAGERECYCLEROW = 82;
    private static final int LAYOUT_LAYOUTMONITORING = 83;
    private static final int LAYOUT_MEMBERLISTROW = 84;
    private static final int LAYOUT_MYALERTSFRAGMENT = 85;
    private static final int LAYOUT_NODATAVIEW = 86;
    private static final int LAYOUT_NOTECATEGORYROW = 87;
    private static final int LAYOUT_NOTESFRAGMENT = 88;
    private static final int LAYOUT_NOTESHISTORYLISTROW = 89;
    private static final int LAYOUT_NOTESLISTROW = 90;
    private static final int LAYOUT_OTHERCHATLISTROW = 91;
    /**
     * Keyed in layoutCodes by R.layout.jalbevan_scan_row, and its case compares the tag against
     * that resource name. Lookup uses only the number 92, so the constant's name plays no part in
     * matching.
     */
    private static final int LAYOUT_PASSIOSCANROW = 92;
    private static final int LAYOUT_PATIENTLISTROW = 93;
    private static final int LAYOUT_POPULATIONLISTROW = 94;
    private static final int LAYOUT_PROBLEMSELECTEDROW = 95;
    private static final int LAYOUT_PROGRESSORDERLISTROW = 96;
    private static final int LAYOUT_PROVIDERFRAGMENTSETTINGS = 97;
    private static final int LAYOUT_PROVIDERLISTROW = 98;
    private static final int LAYOUT_PROVIDERSETTINGSROWDESIGN = 99;
    /**
     * Code 100 is the last one in block 1, since (100 - 1) / 50 = 1 while 101 gives 2.
     */
    private static final int LAYOUT_QUESTIONFILTERNAMEROW = 100;
    /**
     * Codes 101 to 120 form block 2, which is resolved by the third switch inside getDataBinder.
     */
    private static final int LAYOUT_QUESTIONLISTDESIGN = 101;
    private static final int LAYOUT_QUESTIONLISTDESIGNMORE = 102;
    private static final int LAYOUT_QUESTIONLISTROW = 103;
    private static final int LAYOUT_ROWCUSTOMFORMELEMENTOPTION = 104;
    private static final int LAYOUT_ROWITEMPATIENTSOPTIONS = 105;
    private static final int LAYOUT_ROWITEMPATIENTSPROVIDER = 106;
    private static final int LAYOUT_ROWITEMVIDEOSESSIONS = 107;
    private static final int LAYOUT_ROWQUESTIONANSWER = 108;
    private static final int LAYOUT_SEARCHFOODROW = 109;
    private static final int LAYOUT_SETTINGSROWDESIGN = 110;
    private static final int LAYOUT_SHIMMERPATIENTLISTPLACEHOLDER = 111;
    private static final int LAYOUT_SOUNDBOTTOMSHEETLISTROW = 112;
    private static final int LAYOUT_SOURCEBOTTOMSHEETLISTROW = 113;
    private static final int LAYOUT_SUGGESTIONLISTROW = 114;
    private static final int LAYOUT_TEMPLATELISTROW = 115;
    private static final int LAYOUT_TENANTSBOTTOMSHEETLISTROW = 116;
    private static final int LAYOUT_TIMESLOTSLISTROW = 117;
    private static final int LAYOUT_TIMEZONEBOTTOMSHEETLISTROW = 118;
    private static final int LAYOUT_VITALSBOTTOMSHEETLISTROW = 119;
    /**
     * This is the highest code. With 120 as the maximum the block index never exceeds 2, so
     * getDataBinder needs no branch for a group 3.
     */
    private static final int LAYOUT_WAITINGLISTROW = 120;

    /**
     * Maps each R.layout resource id to its local code. SparseIntArray.get returns 0 for an id
     * that was never put, and no code here is 0. getDataBinder relies on this and treats a result
     * of 0 or less as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // The initial capacity matches the 120 entries added below, so the backing arrays should
        // not have to grow while the initializer runs.
        SparseIntArray sparseIntArray = new SparseIntArray(120);
        // The field is assigned before the puts. Both names refer to the same array, so every put
        // below lands in layoutCodes.
        layoutCodes = sparseIntArray;
        // Each put pairs a resource id with a literal number instead of the named constant. That
        // number must equal the LAYOUT_ constant the switch cases use for the same layout. If they
        // differ, the view is routed to another layout's case, whose tag comparison names a
        // different layout and ends in IllegalArgumentException.
        sparseIntArray.put(R.layout.accu_devices_bottomsheet_list_row, 1);
        sparseIntArray.put(R.layout.activity_add_andesfit_detail, 2);
        sparseIntArray.put(R.layout.activity_all_customers, 3);
        sparseIntArray.put(R.layout.activity_battery_saver_ts, 4);
        sparseIntArray.put(R.layout.activity_chat_template, 5);
        sparseIntArray.put(R.layout.activity_country_code_search, 6);
        sparseIntArray.put(R.layout.activity_custom_form_element_options, 7);
        sparseIntArray.put(R.layout.activity_encounter_code_search, 8);
        sparseIntArray.put(R.layout.activity_encounter_template, 9);
        sparseIntArray.put(R.layout.activity_health_progress_detail, 10);
        sparseIntArray.put(R.layout.activity_progress_preference, 11);
        sparseIntArray.put(R.layout.activity_questionnaire, 12);
        sparseIntArray.put(R.layout.activity_report_issue, 13);
        sparseIntArray.put(R.layout.activity_vast_mindz, 14);
        sparseIntArray.put(R.layout.activity_walk_through, 15);
        sparseIntArray.put(R.layout.alerts_current_fragment, 16);
        sparseIntArray.put(R.layout.alerts_history_list_row, 17);
        sparseIntArray.put(R.layout.alerts_list_row, 18);
        sparseIntArray.put(R.layout.all_alerts_fragment, 19);
        sparseIntArray.put(R.layout.all_alerts_list_row, 20);
        sparseIntArray.put(R.layout.all_customers_row, 21);
        sparseIntArray.put(R.layout.appointment_patient_list_row, 22);
        sparseIntArray.put(R.layout.appointments_bottomsheet_list_row, 23);
        sparseIntArray.put(R.layout.appointments_completed_fragment, 24);
        sparseIntArray.put(R.layout.appointments_current_fragment, 25);
        sparseIntArray.put(R.layout.appointments_list_row, 26);
        sparseIntArray.put(R.layout.appointments_service_bottomsheet_list_row, 27);
        sparseIntArray.put(R.layout.ble_devices_row_layout, 28);
        sparseIntArray.put(R.layout.cgm_health_progress_detail, 29);
        sparseIntArray.put(R.layout.chat_list_row, 30);
        sparseIntArray.put(R.layout.chat_template_list_row, 31);
        sparseIntArray.put(R.layout.consent_row_design, 32);
        sparseIntArray.put(R.layout.dynamic_domain_bottomsheet_list_row, 33);
        sparseIntArray.put(R.layout.encounter_list_row, 34);
        sparseIntArray.put(R.layout.encounter_notes_list_row, 35);
        sparseIntArray.put(R.layout.encounter_notes_search_row, 36);
        sparseIntArray.put(R.layout.encounter_template_row, 37);
        sparseIntArray.put(R.layout.food_selected_row, 38);
        sparseIntArray.put(R.layout.fragment_aboutus, 39);
        sparseIntArray.put(R.layout.fragment_accu_devices_bottomsheet, 40);
        sparseIntArray.put(R.layout.fragment_active_chat, 41);
        sparseIntArray.put(R.layout.fragment_add_vitals_bottomsheet, 42);
        sparseIntArray.put(R.layout.fragment_appointment_patient_list, 43);
        sparseIntArray.put(R.layout.fragment_appointments_location_bottomsheet, 44);
        sparseIntArray.put(R.layout.fragment_appointments_service_bottomsheet, 45);
        sparseIntArray.put(R.layout.fragment_chat, 46);
        sparseIntArray.put(R.layout.fragment_chat_close, 47);
        sparseIntArray.put(R.layout.fragment_chat_my, 48);
        sparseIntArray.put(R.layout.fragment_chat_other, 49);
        // fragment_closed_chat gets code 50, the last value that (code - 1) / 50 places in block
        // 0. The next entry starts block 1.
        sparseIntArray.put(R.layout.fragment_closed_chat, 50);
        sparseIntArray.put(R.layout.fragment_dynamic_domain_bottomsheet, 51);
        sparseIntArray.put(R.layout.fragment_encounter_list, 52);
        sparseIntArray.put(R.layout.fragment_encounter_notes_list, 53);
        sparseIntArray.put(R.layout.fragment_health_progress, 54);
        sparseIntArray.put(R.layout.fragment_health_progress_detail, 55);
        sparseIntArray.put(R.layout.fragment_menu_question_response, 56);
        sparseIntArray.put(R.layout.fragment_notification_settings, 57);
        sparseIntArray.put(R.layout.fragment_patient_detail, 58);
        sparseIntArray.put(R.layout.fragment_patient_list, 59);
        sparseIntArray.put(R.layout.fragment_patients_provider_list, 60);
        sparseIntArray.put(R.layout.fragment_profile, 61);
        sparseIntArray.put(R.layout.fragment_progress, 62);
        sparseIntArray.put(R.layout.fragment_provider_list, 63);
        sparseIntArray.put(R.layout.fragment_question_answer, 64);
        sparseIntArray.put(R.layout.fragment_question_details, 65);
        sparseIntArray.put(R.layout.fragment_question_list, 66);
        sparseIntArray.put(R.layout.fragment_question_response, 67);
        sparseIntArray.put(R.layout.fragment_security_settings, 68);
        sparseIntArray.put(R.layout.fragment_settings, 69);
        sparseIntArray.put(R.layout.fragment_sleep_progress, 70);
        sparseIntArray.put(R.layout.fragment_sound_bottomsheet, 71);
        sparseIntArray.put(R.layout.fragment_source_bottomsheet, 72);
        sparseIntArray.put(R.layout.fragment_step_two, 73);
        sparseIntArray.put(R.layout.fragment_support, 74);
        sparseIntArray.put(R.layout.fragment_tab_chat, 75);
        sparseIntArray.put(R.layout.fragment_tenants_bottomsheet, 76);
        sparseIntArray.put(R.layout.fragment_timzone_bottomsheet, 77);
        sparseIntArray.put(R.layout.fragment_waiting, 78);
        sparseIntArray.put(R.layout.health_progress_list_row, 79);
        sparseIntArray.put(R.layout.health_progress_recycle_design, 80);
        sparseIntArray.put(R.layout.icd_cpt_selected_row, 81);
        sparseIntArray.put(R.layout.language_recycle_row, 82);
        sparseIntArray.put(R.layout.layout_monitoring, 83);
        sparseIntArray.put(R.layout.member_list_row, 84);
        sparseIntArray.put(R.layout.my_alerts_fragment, 85);
        sparseIntArray.put(R.layout.no_data_view, 86);
        sparseIntArray.put(R.layout.note_category_row, 87);
        sparseIntArray.put(R.layout.notes_fragment, 88);
        sparseIntArray.put(R.layout.notes_history_list_row, 89);
        sparseIntArray.put(R.layout.notes_list_row, 90);
        sparseIntArray.put(R.layout.other_chat_list_row, 91);
        sparseIntArray.put(R.layout.jalbevan_scan_row, 92);
        sparseIntArray.put(R.layout.patient_list_row, 93);
        sparseIntArray.put(R.layout.population_list_row, 94);
        sparseIntArray.put(R.layout.problem_selected_row, 95);
        sparseIntArray.put(R.layout.progress_order_list_row, 96);
        sparseIntArray.put(R.layout.provider_fragment_settings, 97);
        sparseIntArray.put(R.layout.provider_list_row, 98);
        sparseIntArray.put(R.layout.provider_settings_row_design, 99);
        // question_filter_name_row gets code 100, the top of block 1. The entry after it gets 101
        // and is the first one served by block 2.
        sparseIntArray.put(R.layout.question_filter_name_row, 100);
        sparseIntArray.put(R.layout.question_list_design, 101);
        sparseIntArray.put(R.layout.question_list_design_more, 102);
        sparseIntArray.put(R.layout.question_list_row, 103);
        sparseIntArray.put(R.layout.row_custom_form_element_option, 104);
        sparseIntArray.put(R.layout.row_item_patients_options, 105);
        sparseIntArray.put(R.layout.row_item_patients_provider, 106);
        sparseIntArray.put(R.layout.row_item_video_sessions, 107);
        sparseIntArray.put(R.layout.row_question_answer, 108);
        sparseIntArray.put(R.layout.search_food_row, 109);
        sparseIntArray.put(R.layout.settings_row_design, 110);
        sparseIntArray.put(R.layout.shimmer_patient_list_placeholder, 111);
        sparseIntArray.put(R.layout.sound_bottomsheet_list_row, 112);
        sparseIntArray.put(R.layout.source_bottomsheet_list_row, 113);
        sparseIntArray.put(R.layout.suggestion_list_row, 114);
        sparseIntArray.put(R.layout.template_list_row, 115);
        sparseIntArray.put(R.layout.tenants_bottomsheet_list_row, 116);
        sparseIntArray.put(R.layout.time_slots_list_row, 117);
        sparseIntArray.put(R.layout.timezone_bottomsheet_list_row, 118);
        sparseIntArray.put(R.layout.vitals_bottomsheet_list_row, 119);
        // This is the final entry. The table now holds 120 distinct resource ids, each mapped to a
        // distinct code from 1 to 120, so no two layouts share a case.
        sparseIntArray.put(R.layout.waiting_list_row, 120);
    }

    /**
     * Resolves codes 51 through 100, which getDataBinder sends here when (code - 1) / 50 equals 1.
     * For each code it compares the tag with the expected default-layout tag and, where one
     * exists, the layout-sw600dp tag, then constructs the class paired with whichever matched. A
     * tag that matches neither throws IllegalArgumentException naming the layout. A code outside
     * 51-100 reaches the default branch and returns null. A null tag is not rejected separately
     * here: it matches no string and ends in IllegalArgumentException.
     */
    public static ViewDataBinding createBindingFromSecondRange(View view, int localizedLayoutId, Object tag) {
        // Each case owns exactly one layout. Cases never fall through, because every branch ends
        // in a return or a throw.
        switch (localizedLayoutId) {
            // This is a single-variant layout, so only the default folder's tag is accepted. A
            // view carrying any other tag, including an sw600dp one, raises the exception below
            // instead of returning null.
            case LAYOUT_FRAGMENTDYNAMICDOMAINBOTTOMSHEET: {
                if ("layout/fragment_dynamic_domain_bottomsheet_0".equals(tag)) {
                    return new CancelListBinding(view);
                }
                // The fixed prefix and the received tag are both passed to ErrorLogger.format, so
                // the message can report which layout expected the tag and what the view actually
                // carried.
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_dynamic_domain_bottomsheet is invalid. Received: ", tag));
            }
            // This is a two-variant layout: the sw600dp tag and the default tag each select a
            // different binding class. The order of the two tests does not change the result,
            // because the strings differ and equals requires an exact match. A tag that is not a
            // String never equals either literal and ends in the throw.
            case LAYOUT_FRAGMENTENCOUNTERLIST: {
                if ("layout-sw600dp/fragment_encounter_list_0".equals(tag)) {
                    return new EncounterTabsBinding(view);
                }
                if ("layout/fragment_encounter_list_0".equals(tag)) {
                    return new EncounterSearchBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_encounter_list is invalid. Received: ", tag));
            }
            // Here the default tag is tested before the sw600dp tag, the reverse of the previous
            // case. Because each tag can match only its own literal, swapping the tests would
            // change nothing.
            case LAYOUT_FRAGMENTENCOUNTERNOTESLIST: {
                if ("layout/fragment_encounter_notes_list_0".equals(tag)) {
                    return new EncounterDetailsBindingImpl(view);
                }
                if ("layout-sw600dp/fragment_encounter_notes_list_0".equals(tag)) {
                    return new EncounterDetailsBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_encounter_notes_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTHEALTHPROGRESS: {
                if ("layout/fragment_health_progress_0".equals(tag)) {
                    return new HealthContainerBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_health_progress is invalid. Received: ", tag));
            }
            // Worked trace: fragment_health_progress_detail has code 55, and (55 - 1) / 50 = 1
            // routes it here. A layout-sw600dp tag returns ProgressDetailActivityBinding, the
            // default tag returns CgmProgressDetailBinding, and a tag naming any other layout
            // throws.
            case LAYOUT_FRAGMENTHEALTHPROGRESSDETAIL: {
                if ("layout-sw600dp/fragment_health_progress_detail_0".equals(tag)) {
                    return new ProgressDetailActivityBinding(view);
                }
                if ("layout/fragment_health_progress_detail_0".equals(tag)) {
                    return new CgmProgressDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_health_progress_detail is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTMENUQUESTIONRESPONSE: {
                if ("layout/fragment_menu_question_response_0".equals(tag)) {
                    return new QuestionResponseBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_menu_question_response is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
                if ("layout/fragment_notification_settings_0".equals(tag)) {
                    return new NotificationSettingsBinding(view);
                }
                if ("layout-sw600dp/fragment_notification_settings_0".equals(tag)) {
                    return new NotificationSettingsBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_notification_settings is invalid. Received: ", tag));
            }
            // fragment_patient_detail, code 58, follows the common pattern of a plain class for
            // the default tag and a class with an Sw600dp suffix for the sw600dp tag. The suffix
            // is only a name; what decides the result is the tag string.
            case LAYOUT_FRAGMENTPATIENTDETAIL: {
                if ("layout/fragment_patient_detail_0".equals(tag)) {
                    return new PatientDetailBinding(view);
                }
                if ("layout-sw600dp/fragment_patient_detail_0".equals(tag)) {
                    return new PatientDetailBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_patient_detail is invalid. Received: ", tag));
            }
            // The default tag of fragment_patient_list yields PatientListBinding3. getDataBinder
            // builds the same class for the default fragment_chat_other tag in block 0, so any
            // change to that class affects both layouts.
            case LAYOUT_FRAGMENTPATIENTLIST: {
                if ("layout/fragment_patient_list_0".equals(tag)) {
                    return new PatientListBinding3(view);
                }
                if ("layout-sw600dp/fragment_patient_list_0".equals(tag)) {
                    return new PatientListFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_patient_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTPATIENTSPROVIDERLIST: {
                if ("layout/fragment_patients_provider_list_0".equals(tag)) {
                    return new ContactProviderBinding(view);
                }
                if ("layout-sw600dp/fragment_patients_provider_list_0".equals(tag)) {
                    return new ContactProviderBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_patients_provider_list is invalid. Received: ", tag));
            }
            // Worked example: R.layout.fragment_profile is stored with code 61, and getDataBinder
            // computes (61 - 1) / 50 = 1 and calls this method. A tag of
            // layout-sw600dp/fragment_profile_0 returns a ProfileEditBinding,
            // layout/fragment_profile_0 returns a ProfileFormBinding, and anything else throws.
            case LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileFormBinding(view);
                }
                if ("layout-sw600dp/fragment_profile_0".equals(tag)) {
                    return new ProfileEditBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_profile is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTPROGRESS: {
                if ("layout/fragment_progress_0".equals(tag)) {
                    return new HomeHeaderBinding(view);
                }
                if ("layout-sw600dp/fragment_progress_0".equals(tag)) {
                    return new HomeHeaderBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_progress is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTPROVIDERLIST: {
                if ("layout/fragment_provider_list_0".equals(tag)) {
                    return new SearchListBinding(view);
                }
                if ("layout-sw600dp/fragment_provider_list_0".equals(tag)) {
                    return new SearchListBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_provider_list is invalid. Received: ", tag));
            }
            // For fragment_question_answer (code 64), the default tag gives ResponseDetailBinding
            // and the sw600dp tag gives ResponseBinding. The two tags pair with unrelated-looking
            // names, so keep each literal next to its own constructor when editing.
            case LAYOUT_FRAGMENTQUESTIONANSWER: {
                if ("layout/fragment_question_answer_0".equals(tag)) {
                    return new ResponseDetailBinding(view);
                }
                if ("layout-sw600dp/fragment_question_answer_0".equals(tag)) {
                    return new ResponseBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_question_answer is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTQUESTIONDETAILS: {
                if ("layout-sw600dp/fragment_question_details_0".equals(tag)) {
                    return new QuestionPagerBindingSw600dp(view);
                }
                if ("layout/fragment_question_details_0".equals(tag)) {
                    return new QuestionPagerBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_question_details is invalid. Received: ", tag));
            }
            // The comparison is exact. A tag that differs only in letter case or has surrounding
            // whitespace is rejected just like a tag for another layout.
            case LAYOUT_FRAGMENTQUESTIONLIST: {
                if ("layout/fragment_question_list_0".equals(tag)) {
                    return new FragmentQuestionListBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_question_list is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTQUESTIONRESPONSE: {
                if ("layout-sw600dp/fragment_question_response_0".equals(tag)) {
                    return new QuestionnaireBinding(view);
                }
                if ("layout/fragment_question_response_0".equals(tag)) {
                    return new QuestionnaireFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_question_response is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSECURITYSETTINGS: {
                if ("layout/fragment_security_settings_0".equals(tag)) {
                    return new SecuritySettingsBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_security_settings is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_settings is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSLEEPPROGRESS: {
                if ("layout/fragment_sleep_progress_0".equals(tag)) {
                    return new FragmentSleepProgressBinding(view);
                }
                if ("layout-sw600dp/fragment_sleep_progress_0".equals(tag)) {
                    return new FragmentSleepProgressBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_sleep_progress is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSOUNDBOTTOMSHEET: {
                if ("layout/fragment_sound_bottomsheet_0".equals(tag)) {
                    return new FragmentSoundBottomsheetBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_sound_bottomsheet is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSOURCEBOTTOMSHEET: {
                if ("layout/fragment_source_bottomsheet_0".equals(tag)) {
                    return new RecyclerListBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_source_bottomsheet is invalid. Received: ", tag));
            }
            // Trace for fragment_step_two: code 73 gives (73 - 1) / 50 = 1. The default tag
            // returns AppointmentDetailsBinding and the sw600dp tag returns
            // AppointmentDetailBinding; the two class names differ by one letter, so they are easy
            // to swap by mistake.
            case LAYOUT_FRAGMENTSTEPTWO: {
                if ("layout/fragment_step_two_0".equals(tag)) {
                    return new AppointmentDetailsBinding(view);
                }
                if ("layout-sw600dp/fragment_step_two_0".equals(tag)) {
                    return new AppointmentDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_step_two is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                    return new ContactSupportBinding(view);
                }
                if ("layout-sw600dp/fragment_support_0".equals(tag)) {
                    return new ContactSupportBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_support is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTTABCHAT: {
                if ("layout-sw600dp/fragment_tab_chat_0".equals(tag)) {
                    return new ChatLayoutBinding(view);
                }
                if ("layout/fragment_tab_chat_0".equals(tag)) {
                    return new ChatMonitoringBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_tab_chat is invalid. Received: ", tag));
            }
            case LAYOUT_FRAGMENTTENANTSBOTTOMSHEET: {
                if ("layout/fragment_tenants_bottomsheet_0".equals(tag)) {
                    return new ItemRecyclerBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_tenants_bottomsheet is invalid. Received: ", tag));
            }
            // The tag strings spell the resource name fragment_timzone_bottomsheet exactly as it
            // appears in R.layout. Because matching is literal, the tag text and the resource name
            // must stay identical for either variant to be found.
            case LAYOUT_FRAGMENTTIMZONEBOTTOMSHEET: {
                if ("layout/fragment_timzone_bottomsheet_0".equals(tag)) {
                    return new AppointmentSearchBinding(view);
                }
                if ("layout-sw600dp/fragment_timzone_bottomsheet_0".equals(tag)) {
                    return new SearchAppointmentsBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_timzone_bottomsheet is invalid. Received: ", tag));
            }
            // fragment_waiting, code 78, tests the sw600dp tag first and returns
            // WaitingListBinding for it. The default tag returns TabbedListBinding.
            case LAYOUT_FRAGMENTWAITING: {
                if ("layout-sw600dp/fragment_waiting_0".equals(tag)) {
                    return new WaitingListBinding(view);
                }
                if ("layout/fragment_waiting_0".equals(tag)) {
                    return new TabbedListBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_waiting is invalid. Received: ", tag));
            }
            case LAYOUT_HEALTHPROGRESSLISTROW: {
                if ("layout-sw600dp/health_progress_list_row_0".equals(tag)) {
                    return new HealthDataItemBinding(view);
                }
                if ("layout/health_progress_list_row_0".equals(tag)) {
                    return new HealthActivityBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for health_progress_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_HEALTHPROGRESSRECYCLEDESIGN: {
                if ("layout-sw600dp/health_progress_recycle_design_0".equals(tag)) {
                    return new ActivityItemBinding(view);
                }
                if ("layout/health_progress_recycle_design_0".equals(tag)) {
                    return new ActivityDeviceBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for health_progress_recycle_design is invalid. Received: ", tag));
            }
            // icd_cpt_selected_row has code 81, and (81 - 1) / 50 = 1. Its default tag builds
            // ItemDeleteBindingImpl and its sw600dp tag builds ListItemDataBinding.
            case LAYOUT_ICDCPTSELECTEDROW: {
                if ("layout/icd_cpt_selected_row_0".equals(tag)) {
                    return new ItemDeleteBindingImpl(view);
                }
                if ("layout-sw600dp/icd_cpt_selected_row_0".equals(tag)) {
                    return new ListItemDataBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for icd_cpt_selected_row is invalid. Received: ", tag));
            }
            case LAYOUT_LANGUAGERECYCLEROW: {
                if ("layout-sw600dp/language_recycle_row_0".equals(tag)) {
                    return new ImageTitleBinding(view);
                }
                if ("layout/language_recycle_row_0".equals(tag)) {
                    return new ProfileImageBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for language_recycle_row is invalid. Received: ", tag));
            }
            case LAYOUT_LAYOUTMONITORING: {
                if ("layout-sw600dp/layout_monitoring_0".equals(tag)) {
                    return new MonitoringItemBinding(view);
                }
                if ("layout/layout_monitoring_0".equals(tag)) {
                    return new MonitoringBinding2(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for layout_monitoring is invalid. Received: ", tag));
            }
            case LAYOUT_MEMBERLISTROW: {
                if ("layout/member_list_row_0".equals(tag)) {
                    return new ItemTitleBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for member_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_MYALERTSFRAGMENT: {
                if ("layout-sw600dp/my_alerts_fragment_0".equals(tag)) {
                    return new MyAlertsFragmentBindingSw600dp(view);
                }
                if ("layout/my_alerts_fragment_0".equals(tag)) {
                    return new NoDataRefreshBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for my_alerts_fragment is invalid. Received: ", tag));
            }
            // no_data_view, code 86, has both variants, so a tag from either resource folder
            // yields a binding. Only a tag naming neither folder reaches the throw.
            case LAYOUT_NODATAVIEW: {
                if ("layout-sw600dp/no_data_view_0".equals(tag)) {
                    return new EmptyViewBindingSw600dp(view);
                }
                if ("layout/no_data_view_0".equals(tag)) {
                    return new EmptyViewBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for no_data_view is invalid. Received: ", tag));
            }
            case LAYOUT_NOTECATEGORYROW: {
                if ("layout/note_category_row_0".equals(tag)) {
                    return new DataItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for note_category_row is invalid. Received: ", tag));
            }
            case LAYOUT_NOTESFRAGMENT: {
                if ("layout-sw600dp/notes_fragment_0".equals(tag)) {
                    return new MonitoringListBindingSw600dp(view);
                }
                if ("layout/notes_fragment_0".equals(tag)) {
                    return new MonitoringListBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for notes_fragment is invalid. Received: ", tag));
            }
            case LAYOUT_NOTESHISTORYLISTROW: {
                if ("layout-sw600dp/notes_history_list_row_0".equals(tag)) {
                    return new NoteItemBindingSw600dp(view);
                }
                if ("layout/notes_history_list_row_0".equals(tag)) {
                    return new NoteItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for notes_history_list_row is invalid. Received: ", tag));
            }
            // Trace for notes_list_row: code 90 gives (90 - 1) / 50 = 1. The default tag returns
            // NotificationItemBinding and the sw600dp tag returns SwipeMessageBinding.
            case LAYOUT_NOTESLISTROW: {
                if ("layout/notes_list_row_0".equals(tag)) {
                    return new NotificationItemBinding(view);
                }
                if ("layout-sw600dp/notes_list_row_0".equals(tag)) {
                    return new SwipeMessageBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for notes_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_OTHERCHATLISTROW: {
                if ("layout/other_chat_list_row_0".equals(tag)) {
                    return new OtherChatListRowBinding(view);
                }
                if ("layout-sw600dp/other_chat_list_row_0".equals(tag)) {
                    return new ProfileItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for other_chat_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_PASSIOSCANROW: {
                if ("layout/jalbevan_scan_row_0".equals(tag)) {
                    return new FoodItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for jalbevan_scan_row is invalid. Received: ", tag));
            }
            case LAYOUT_PATIENTLISTROW: {
                if ("layout/patient_list_row_0".equals(tag)) {
                    return new PatientProfileBinding(view);
                }
                if ("layout-sw600dp/patient_list_row_0".equals(tag)) {
                    return new ProfileDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for patient_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_POPULATIONLISTROW: {
                if ("layout/population_list_row_0".equals(tag)) {
                    return new TitleMoreBinding(view);
                }
                if ("layout-sw600dp/population_list_row_0".equals(tag)) {
                    return new TitleMoreBindingSw600dp(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for population_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_PROBLEMSELECTEDROW: {
                if ("layout/problem_selected_row_0".equals(tag)) {
                    return new SearchBarBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for problem_selected_row is invalid. Received: ", tag));
            }
            case LAYOUT_PROGRESSORDERLISTROW: {
                if ("layout/progress_order_list_row_0".equals(tag)) {
                    return new SwipeDeleteItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for progress_order_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_PROVIDERFRAGMENTSETTINGS: {
                if ("layout/provider_fragment_settings_0".equals(tag)) {
                    return new ProviderFragmentSettingsBinding(view);
                }
                if ("layout-sw600dp/provider_fragment_settings_0".equals(tag)) {
                    return new SettingsScreenBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for provider_fragment_settings is invalid. Received: ", tag));
            }
            // provider_list_row, code 98, returns one of two classes with an Impl suffix,
            // ProviderItemBindingImpl or ProviderItemBindingAltImpl, chosen only by which folder
            // the tag names.
            case LAYOUT_PROVIDERLISTROW: {
                if ("layout/provider_list_row_0".equals(tag)) {
                    return new ProviderItemBindingImpl(view);
                }
                if ("layout-sw600dp/provider_list_row_0".equals(tag)) {
                    return new ProviderItemBindingAltImpl(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for provider_list_row is invalid. Received: ", tag));
            }
            case LAYOUT_PROVIDERSETTINGSROWDESIGN: {
                if ("layout-sw600dp/provider_settings_row_design_0".equals(tag)) {
                    return new SettingsRowBinding(view);
                }
                if ("layout/provider_settings_row_design_0".equals(tag)) {
                    return new SettingRowBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for provider_settings_row_design is invalid. Received: ", tag));
            }
            // Code 100 is the last case of this method. Code 101 computes to block 2 and never
            // arrives here.
            case LAYOUT_QUESTIONFILTERNAMEROW: {
                if ("layout/question_filter_name_row_0".equals(tag)) {
                    return new RelativeDataBinding(view);
                }
                throw new IllegalArgumentException(ErrorLogger.format("The tag for question_filter_name_row is invalid. Received: ", tag));
            }
            // Every code from 51 to 100 has a case above, so this null comes back only when the
            // method is called directly with a code outside that range, such as 10 or 110.
            default:
                return null;
        }
    }

    /**
     * Lists other mappers to be consulted alongside this one. Each call builds a fresh
     * single-element list holding a new instance of the androidx base adapters mapper, so the
     * layouts and ids that mapper covers can be resolved by it instead of here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added next.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Main entry point. It converts a layout resource id into its local code, requires the root
     * view to carry a tag, picks the block with (code - 1) / 50, and returns the binding
     * constructed for the matching tag. It returns null for an id absent from layoutCodes, throws
     * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
     * names neither variant of the expected layout. Codes 1-50 and 101-120 are resolved inline,
     * while 51-100 go to createBindingFromSecondRange.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An id missing from the table reads as 0, the SparseIntArray default for an absent key.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Unknown layouts read as 0, so this positive-code guard makes them skip all tag handling.
        // They reach the final return null without the view being touched.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by every comparison in whichever block handles the
            // code.
            Object tag = view.getTag();
            // A missing tag is rejected before any block runs. It therefore fails with this
            // RuntimeException, for all 120 codes alike, instead of with a layout-specific
            // IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50; the second block lives in its own method.
            int group = (localizedLayoutId - 1) / 50;
            // Integer division gives the block: code 1 → 0, code 50 → 0, code 51 → 1, code 100 →
            // 1, code 101 → 2, code 120 → 2. Subtracting 1 first keeps 50 and 100 at the top of
            // their blocks instead of making them start the next one.
            if (group == 0) {
                // This block 0 switch covers codes 1 to 50, and every branch returns a binding or
                // throws.
                switch (localizedLayoutId) {
                    // Worked trace: R.layout.accu_devices_bottomsheet_list_row maps to 1, and (1 -
                    // 1) / 50 = 0, so this case runs. Only the tag
                    // layout/accu_devices_bottomsheet_list_row_0 returns a DeviceItemBinding.
                    case LAYOUT_ACCUDEVICESBOTTOMSHEETLISTROW: {
                        if ("layout/accu_devices_bottomsheet_list_row_0".equals(tag)) {
                            return new DeviceItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for accu_devices_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    // activity_add_andesfit_detail (code 2) accepts only its default tag. There is
                    // no sw600dp branch, so a view tagged with the layout-sw600dp folder is
                    // rejected by the throw.
                    case LAYOUT_ACTIVITYADDANDESFITDETAIL: {
                        if ("layout/activity_add_andesfit_detail_0".equals(tag)) {
                            return new MeasurementActivityBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_add_andesfit_detail is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYALLCUSTOMERS: {
                        if ("layout/activity_all_customers_0".equals(tag)) {
                            return new ActivityAllCustomersBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_all_customers is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYBATTERYSAVERTS: {
                        if ("layout-sw600dp/activity_battery_saver_ts_0".equals(tag)) {
                            return new HelpStatusBarBinding(view);
                        }
                        if ("layout/activity_battery_saver_ts_0".equals(tag)) {
                            return new TroubleShootingBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_battery_saver_ts is invalid. Received: ", tag));
                    }
                    // For activity_chat_template, code 5, (5 - 1) / 50 = 0. layout-sw600dp is
                    // Android's resource folder for screens whose smallest width is at least
                    // 600dp; a view inflated from that folder's file carries the sw600dp tag and
                    // receives the Sw600dp class.
                    case LAYOUT_ACTIVITYCHATTEMPLATE: {
                        if ("layout-sw600dp/activity_chat_template_0".equals(tag)) {
                            return new ActivityChatTemplateBindingSw600dp(view);
                        }
                        if ("layout/activity_chat_template_0".equals(tag)) {
                            return new ActivityChatTemplateBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_chat_template is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYCOUNTRYCODESEARCH: {
                        if ("layout/activity_country_code_search_0".equals(tag)) {
                            return new ProviderSearchBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_country_code_search is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYCUSTOMFORMELEMENTOPTIONS: {
                        if ("layout/activity_custom_form_element_options_0".equals(tag)) {
                            return new ToolbarListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_custom_form_element_options is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYENCOUNTERCODESEARCH: {
                        if ("layout-sw600dp/activity_encounter_code_search_0".equals(tag)) {
                            return new ProviderListBindingSw600dp(view);
                        }
                        if ("layout/activity_encounter_code_search_0".equals(tag)) {
                            return new ProviderListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_encounter_code_search is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYENCOUNTERTEMPLATE: {
                        if ("layout-sw600dp/activity_encounter_template_0".equals(tag)) {
                            return new ActivityEncounterTemplateBindingSw600dp(view);
                        }
                        if ("layout/activity_encounter_template_0".equals(tag)) {
                            return new ActivityEncounterTemplateBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_encounter_template is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYHEALTHPROGRESSDETAIL: {
                        if ("layout/activity_health_progress_detail_0".equals(tag)) {
                            return new MonitoringActivityBinding(view);
                        }
                        if ("layout-sw600dp/activity_health_progress_detail_0".equals(tag)) {
                            return new IncludedStatusBarBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_health_progress_detail is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYPROGRESSPREFERENCE: {
                        if ("layout/activity_progress_preference_0".equals(tag)) {
                            return new ProgressOrderBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_progress_preference is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYQUESTIONNAIRE: {
                        if ("layout/activity_questionnaire_0".equals(tag)) {
                            return new MonitoringToolbarBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_questionnaire is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYREPORTISSUE: {
                        if ("layout/activity_report_issue_0".equals(tag)) {
                            return new ReportIssueDialogBinding(view);
                        }
                        if ("layout-sw600dp/activity_report_issue_0".equals(tag)) {
                            return new ReportIssueBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_report_issue is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYVASTMINDZ: {
                        if ("layout-sw600dp/activity_vast_mindz_0".equals(tag)) {
                            return new VitalsScanBinding(view);
                        }
                        if ("layout/activity_vast_mindz_0".equals(tag)) {
                            return new VitalsResultBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_vast_mindz is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIVITYWALKTHROUGH: {
                        if ("layout/activity_walk_through_0".equals(tag)) {
                            return new OnboardingBinding(view);
                        }
                        if ("layout-sw600dp/activity_walk_through_0".equals(tag)) {
                            return new OnboardingBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for activity_walk_through is invalid. Received: ", tag));
                    }
                    // alerts_current_fragment (code 16) returns
                    // AlertsCurrentFragmentBindingSw600dp for the sw600dp tag and
                    // RefreshListBindingImpl for the default tag. The default-tag class is not
                    // named after the layout.
                    case LAYOUT_ALERTSCURRENTFRAGMENT: {
                        if ("layout-sw600dp/alerts_current_fragment_0".equals(tag)) {
                            return new AlertsCurrentFragmentBindingSw600dp(view);
                        }
                        if ("layout/alerts_current_fragment_0".equals(tag)) {
                            return new RefreshListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for alerts_current_fragment is invalid. Received: ", tag));
                    }
                    case LAYOUT_ALERTSHISTORYLISTROW: {
                        if ("layout/alerts_history_list_row_0".equals(tag)) {
                            return new MessageItemBinding(view);
                        }
                        if ("layout-sw600dp/alerts_history_list_row_0".equals(tag)) {
                            return new MessageItemBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for alerts_history_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ALERTSLISTROW: {
                        if ("layout-sw600dp/alerts_list_row_0".equals(tag)) {
                            return new AlertsListRowBindingSw600dp(view);
                        }
                        if ("layout/alerts_list_row_0".equals(tag)) {
                            return new AlertsListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for alerts_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ALLALERTSFRAGMENT: {
                        if ("layout-sw600dp/all_alerts_fragment_0".equals(tag)) {
                            return new RefreshableListBinding(view);
                        }
                        if ("layout/all_alerts_fragment_0".equals(tag)) {
                            return new ListFragmentBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for all_alerts_fragment is invalid. Received: ", tag));
                    }
                    // Trace for all_alerts_list_row: code 20, and (20 - 1) / 50 = 0. The default
                    // tag yields AllAlertsListRowBinding and the sw600dp tag yields
                    // AllAlertsListRowBindingSw600dp.
                    case LAYOUT_ALLALERTSLISTROW: {
                        if ("layout/all_alerts_list_row_0".equals(tag)) {
                            return new AllAlertsListRowBinding(view);
                        }
                        if ("layout-sw600dp/all_alerts_list_row_0".equals(tag)) {
                            return new AllAlertsListRowBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for all_alerts_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ALLCUSTOMERSROW: {
                        if ("layout/all_customers_row_0".equals(tag)) {
                            return new CustomerBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for all_customers_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTPATIENTLISTROW: {
                        if ("layout/appointment_patient_list_row_0".equals(tag)) {
                            return new PatientItemBinding(view);
                        }
                        if ("layout-sw600dp/appointment_patient_list_row_0".equals(tag)) {
                            return new PatientItemBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointment_patient_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTSBOTTOMSHEETLISTROW: {
                        if ("layout/appointments_bottomsheet_list_row_0".equals(tag)) {
                            return new LocationItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointments_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTSCOMPLETEDFRAGMENT: {
                        if ("layout-sw600dp/appointments_completed_fragment_0".equals(tag)) {
                            return new AppointmentsCompletedFragmentBindingSw600dp(view);
                        }
                        if ("layout/appointments_completed_fragment_0".equals(tag)) {
                            return new SwipeListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointments_completed_fragment is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTSCURRENTFRAGMENT: {
                        if ("layout/appointments_current_fragment_0".equals(tag)) {
                            return new AppointmentsCurrentFragmentBinding(view);
                        }
                        if ("layout-sw600dp/appointments_current_fragment_0".equals(tag)) {
                            return new AppointmentsCurrentFragmentBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointments_current_fragment is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTSLISTROW: {
                        if ("layout-sw600dp/appointments_list_row_0".equals(tag)) {
                            return new AppointmentItemBinding(view);
                        }
                        if ("layout/appointments_list_row_0".equals(tag)) {
                            return new AppointmentsListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointments_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_APPOINTMENTSSERVICEBOTTOMSHEETLISTROW: {
                        if ("layout/appointments_service_bottomsheet_list_row_0".equals(tag)) {
                            return new ServiceItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for appointments_service_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_BLEDEVICESROWLAYOUT: {
                        if ("layout-sw600dp/ble_devices_row_layout_0".equals(tag)) {
                            return new DeviceConnectBinding(view);
                        }
                        if ("layout/ble_devices_row_layout_0".equals(tag)) {
                            return new ConnectDeviceBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for ble_devices_row_layout is invalid. Received: ", tag));
                    }
                    case LAYOUT_CGMHEALTHPROGRESSDETAIL: {
                        if ("layout-sw600dp/cgm_health_progress_detail_0".equals(tag)) {
                            return new VitalChartsBinding(view);
                        }
                        if ("layout/cgm_health_progress_detail_0".equals(tag)) {
                            return new VitalChartsCgmBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for cgm_health_progress_detail is invalid. Received: ", tag));
                    }
                    // chat_list_row has code 30. Its sw600dp tag builds ActiveCallItemBinding,
                    // while its default tag builds ChatListRowBinding, so the two variants map to
                    // classes with unrelated names.
                    case LAYOUT_CHATLISTROW: {
                        if ("layout-sw600dp/chat_list_row_0".equals(tag)) {
                            return new ActiveCallItemBinding(view);
                        }
                        if ("layout/chat_list_row_0".equals(tag)) {
                            return new ChatListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for chat_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_CHATTEMPLATELISTROW: {
                        if ("layout/chat_template_list_row_0".equals(tag)) {
                            return new TitleMessageBinding(view);
                        }
                        if ("layout-sw600dp/chat_template_list_row_0".equals(tag)) {
                            return new TitleMessageBindingSw600dp(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for chat_template_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_CONSENTROWDESIGN: {
                        if ("layout/consent_row_design_0".equals(tag)) {
                            return new ConsentBinding(view);
                        }
                        if ("layout-sw600dp/consent_row_design_0".equals(tag)) {
                            return new ConsentItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for consent_row_design is invalid. Received: ", tag));
                    }
                    case LAYOUT_DYNAMICDOMAINBOTTOMSHEETLISTROW: {
                        if ("layout/dynamic_domain_bottomsheet_list_row_0".equals(tag)) {
                            return new DomainItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for dynamic_domain_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ENCOUNTERLISTROW: {
                        if ("layout/encounter_list_row_0".equals(tag)) {
                            return new EncounterListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for encounter_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ENCOUNTERNOTESLISTROW: {
                        if ("layout-sw600dp/encounter_notes_list_row_0".equals(tag)) {
                            return new NotesBinding(view);
                        }
                        if ("layout/encounter_notes_list_row_0".equals(tag)) {
                            return new NotesSectionBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for encounter_notes_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ENCOUNTERNOTESSEARCHROW: {
                        if ("layout-sw600dp/encounter_notes_search_row_0".equals(tag)) {
                            return new TitleDescriptionBindingSw600dp(view);
                        }
                        if ("layout/encounter_notes_search_row_0".equals(tag)) {
                            return new TitleDescriptionBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for encounter_notes_search_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ENCOUNTERTEMPLATEROW: {
                        if ("layout/encounter_template_row_0".equals(tag)) {
                            return new TextPairBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for encounter_template_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_FOODSELECTEDROW: {
                        if ("layout/food_selected_row_0".equals(tag)) {
                            return new ItemFoodBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for food_selected_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTABOUTUS: {
                        if ("layout/fragment_aboutus_0".equals(tag)) {
                            return new AboutBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_aboutus is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTACCUDEVICESBOTTOMSHEET: {
                        if ("layout/fragment_accu_devices_bottomsheet_0".equals(tag)) {
                            return new FragmentAccuDevicesBottomsheetBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_accu_devices_bottomsheet is invalid. Received: ", tag));
                    }
                    // fragment_active_chat, code 41, has only a default variant. It returns
                    // DualProgressListBindingImpl, and any other tag throws.
                    case LAYOUT_FRAGMENTACTIVECHAT: {
                        if ("layout/fragment_active_chat_0".equals(tag)) {
                            return new DualProgressListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_active_chat is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTADDVITALSBOTTOMSHEET: {
                        if ("layout-sw600dp/fragment_add_vitals_bottomsheet_0".equals(tag)) {
                            return new RecyclerItemBindingSw600dp(view);
                        }
                        if ("layout/fragment_add_vitals_bottomsheet_0".equals(tag)) {
                            return new RecyclerItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_add_vitals_bottomsheet is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTAPPOINTMENTPATIENTLIST: {
                        if ("layout-sw600dp/fragment_appointment_patient_list_0".equals(tag)) {
                            return new SearchRefreshBinding(view);
                        }
                        if ("layout/fragment_appointment_patient_list_0".equals(tag)) {
                            return new FragmentAppointmentPatientListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_appointment_patient_list is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTAPPOINTMENTSLOCATIONBOTTOMSHEET: {
                        if ("layout/fragment_appointments_location_bottomsheet_0".equals(tag)) {
                            return new FragmentAppointmentsLocationBottomsheetBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_appointments_location_bottomsheet is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTAPPOINTMENTSSERVICEBOTTOMSHEET: {
                        if ("layout/fragment_appointments_service_bottomsheet_0".equals(tag)) {
                            return new ListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_appointments_service_bottomsheet is invalid. Received: ", tag));
                    }
                    // fragment_chat, code 46, tests the sw600dp tag first and returns
                    // HomeFragmentBinding for it. The default tag returns MonitoringHomeBinding.
                    case LAYOUT_FRAGMENTCHAT: {
                        if ("layout-sw600dp/fragment_chat_0".equals(tag)) {
                            return new HomeFragmentBinding(view);
                        }
                        if ("layout/fragment_chat_0".equals(tag)) {
                            return new MonitoringHomeBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_chat is invalid. Received: ", tag));
                    }
                    // For fragment_chat_close the default tag returns ProgressListBinding and the
                    // sw600dp tag returns RefreshListBinding. fragment_closed_chat, three codes
                    // later, returns ProgressListBindingImpl. These are separate classes, so each
                    // tag must stay paired with its own constructor.
                    case LAYOUT_FRAGMENTCHATCLOSE: {
                        if ("layout/fragment_chat_close_0".equals(tag)) {
                            return new ProgressListBinding(view);
                        }
                        if ("layout-sw600dp/fragment_chat_close_0".equals(tag)) {
                            return new RefreshListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_chat_close is invalid. Received: ", tag));
                    }
                    case LAYOUT_FRAGMENTCHATMY: {
                        if ("layout-sw600dp/fragment_chat_my_0".equals(tag)) {
                            return new FragmentSearchBinding(view);
                        }
                        if ("layout/fragment_chat_my_0".equals(tag)) {
                            return new ChatSearchBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_chat_my is invalid. Received: ", tag));
                    }
                    // The default tag here builds PatientListBinding3, the class
                    // createBindingFromSecondRange also returns for the default
                    // fragment_patient_list tag.
                    case LAYOUT_FRAGMENTCHATOTHER: {
                        if ("layout-sw600dp/fragment_chat_other_0".equals(tag)) {
                            return new ListRefreshBinding(view);
                        }
                        if ("layout/fragment_chat_other_0".equals(tag)) {
                            return new PatientListBinding3(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_chat_other is invalid. Received: ", tag));
                    }
                    // Code 50 is the last case of block 0. A code of 51 never reaches this switch,
                    // because its block index is 1.
                    case LAYOUT_FRAGMENTCLOSEDCHAT: {
                        if ("layout/fragment_closed_chat_0".equals(tag)) {
                            return new ProgressListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for fragment_closed_chat is invalid. Received: ", tag));
                    }
                }
                // Every code from 1 to 50 has a case above, each ending in a return or a throw.
                // This line is reached only if a code in this block has no case.
                return null;
            }
            // Codes 51-100 are delegated as a whole. Whatever the helper returns or throws goes
            // straight to the caller, including its null for a code it has no case for.
            if (group == 1) {
                return createBindingFromSecondRange(view, localizedLayoutId, tag);
            }
            // Block 2 holds codes 101 to 120. Code 101 is the first whose (code - 1) / 50 reaches
            // 2.
            if (group == 2) {
                // This switch covers codes 101 to 120, and as in block 0 every branch returns or
                // throws.
                switch (localizedLayoutId) {
                    // Worked trace: question_list_design has code 101, and (101 - 1) / 50 = 2. The
                    // tag layout-sw600dp/question_list_design_0 returns
                    // QuestionItemBindingSw600dp, layout/question_list_design_0 returns
                    // QuestionItemBinding, and anything else throws.
                    case LAYOUT_QUESTIONLISTDESIGN: {
                        if ("layout-sw600dp/question_list_design_0".equals(tag)) {
                            return new QuestionItemBindingSw600dp(view);
                        }
                        if ("layout/question_list_design_0".equals(tag)) {
                            return new QuestionItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for question_list_design is invalid. Received: ", tag));
                    }
                    // question_list_design_more, code 102, accepts only the default tag and
                    // returns ItemQuestionBinding.
                    case LAYOUT_QUESTIONLISTDESIGNMORE: {
                        if ("layout/question_list_design_more_0".equals(tag)) {
                            return new ItemQuestionBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for question_list_design_more is invalid. Received: ", tag));
                    }
                    case LAYOUT_QUESTIONLISTROW: {
                        if ("layout/question_list_row_0".equals(tag)) {
                            return new NavItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for question_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_ROWCUSTOMFORMELEMENTOPTION: {
                        if ("layout/row_custom_form_element_option_0".equals(tag)) {
                            return new ElementOptionBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for row_custom_form_element_option is invalid. Received: ", tag));
                    }
                    case LAYOUT_ROWITEMPATIENTSOPTIONS: {
                        if ("layout-sw600dp/row_item_patients_options_0".equals(tag)) {
                            return new PatientOptionBindingSw600dp(view);
                        }
                        if ("layout/row_item_patients_options_0".equals(tag)) {
                            return new PatientOptionBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for row_item_patients_options is invalid. Received: ", tag));
                    }
                    case LAYOUT_ROWITEMPATIENTSPROVIDER: {
                        if ("layout/row_item_patients_provider_0".equals(tag)) {
                            return new ProviderItemBinding(view);
                        }
                        if ("layout-sw600dp/row_item_patients_provider_0".equals(tag)) {
                            return new ProviderCardBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for row_item_patients_provider is invalid. Received: ", tag));
                    }
                    // For row_item_video_sessions, code 107 gives (107 - 1) / 50 = 2. The default
                    // tag returns AppointmentTimeBinding and the sw600dp tag returns
                    // TimeRangeBinding.
                    case LAYOUT_ROWITEMVIDEOSESSIONS: {
                        if ("layout/row_item_video_sessions_0".equals(tag)) {
                            return new AppointmentTimeBinding(view);
                        }
                        if ("layout-sw600dp/row_item_video_sessions_0".equals(tag)) {
                            return new TimeRangeBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for row_item_video_sessions is invalid. Received: ", tag));
                    }
                    case LAYOUT_ROWQUESTIONANSWER: {
                        if ("layout/row_question_answer_0".equals(tag)) {
                            return new QuestionAnswerBindingImpl(view);
                        }
                        if ("layout-sw600dp/row_question_answer_0".equals(tag)) {
                            return new QuestionAnswerItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for row_question_answer is invalid. Received: ", tag));
                    }
                    case LAYOUT_SEARCHFOODROW: {
                        if ("layout/search_food_row_0".equals(tag)) {
                            return new DataRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for search_food_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_SETTINGSROWDESIGN: {
                        if ("layout/settings_row_design_0".equals(tag)) {
                            return new SettingsRowDesignBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for settings_row_design is invalid. Received: ", tag));
                    }
                    // The shimmer placeholder row is resolved like any other layout. It needs a
                    // non-null tag, and that tag picks between the sw600dp and default classes.
                    case LAYOUT_SHIMMERPATIENTLISTPLACEHOLDER: {
                        if ("layout-sw600dp/shimmer_patient_list_placeholder_0".equals(tag)) {
                            return new PatientCardBindingSw600dp(view);
                        }
                        if ("layout/shimmer_patient_list_placeholder_0".equals(tag)) {
                            return new PatientCardBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for shimmer_patient_list_placeholder is invalid. Received: ", tag));
                    }
                    case LAYOUT_SOUNDBOTTOMSHEETLISTROW: {
                        if ("layout/sound_bottomsheet_list_row_0".equals(tag)) {
                            return new SoundBottomsheetListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for sound_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_SOURCEBOTTOMSHEETLISTROW: {
                        if ("layout/source_bottomsheet_list_row_0".equals(tag)) {
                            return new SourceBottomsheetListRowBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for source_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_SUGGESTIONLISTROW: {
                        if ("layout-sw600dp/suggestion_list_row_0".equals(tag)) {
                            return new TitleAddBindingSw600dp(view);
                        }
                        if ("layout/suggestion_list_row_0".equals(tag)) {
                            return new TitleAddBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for suggestion_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_TEMPLATELISTROW: {
                        if ("layout-sw600dp/template_list_row_0".equals(tag)) {
                            return new MessageBinding(view);
                        }
                        if ("layout/template_list_row_0".equals(tag)) {
                            return new InfoMessageBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for template_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_TENANTSBOTTOMSHEETLISTROW: {
                        if ("layout/tenants_bottomsheet_list_row_0".equals(tag)) {
                            return new CustomerNameBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for tenants_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    // Trace for time_slots_list_row: code 117, and (117 - 1) / 50 = 2. The sw600dp
                    // tag yields TimeSlotBindingSw600dp and the default tag yields
                    // TimeSlotBinding.
                    case LAYOUT_TIMESLOTSLISTROW: {
                        if ("layout-sw600dp/time_slots_list_row_0".equals(tag)) {
                            return new TimeSlotBindingSw600dp(view);
                        }
                        if ("layout/time_slots_list_row_0".equals(tag)) {
                            return new TimeSlotBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for time_slots_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_TIMEZONEBOTTOMSHEETLISTROW: {
                        if ("layout/timezone_bottomsheet_list_row_0".equals(tag)) {
                            return new IconTitleBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for timezone_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    case LAYOUT_VITALSBOTTOMSHEETLISTROW: {
                        if ("layout-sw600dp/vitals_bottomsheet_list_row_0".equals(tag)) {
                            return new VitalItemBindingImpl(view);
                        }
                        if ("layout/vitals_bottomsheet_list_row_0".equals(tag)) {
                            return new VitalItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for vitals_bottomsheet_list_row is invalid. Received: ", tag));
                    }
                    // Code 120 is the highest in layoutCodes, so this is the last case any lookup
                    // can reach.
                    case LAYOUT_WAITINGLISTROW: {
                        if ("layout-sw600dp/waiting_list_row_0".equals(tag)) {
                            return new WaitingRequestBinding(view);
                        }
                        if ("layout/waiting_list_row_0".equals(tag)) {
                            return new WaitingRequestItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorLogger.format("The tag for waiting_list_row is invalid. Received: ", tag));
                    }
                }
                // Every code from 101 to 120 has a case above, so this return is reached only if
                // one of them has no case.
                return null;
            }
        }
        // Reached when the layout id is not in layoutCodes, so its code is 0, or when the block
        // index is above 2, which no code in the table produces.
        return null;
    }

    /**
     * Overload for a layout whose root is supplied as several views. An empty array returns null
     * at once. Otherwise the method looks up the layout code and, for a known layout, requires the
     * first view to carry a tag, throwing RuntimeException if it does not. Every path that does
     * not throw returns null, and no binding is constructed from the array.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length test comes first so that views[0] is never read from an empty array, which
        // would throw ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload: unknown ids read as 0 and skip
        // the tag check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the remaining views are not read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }
}
