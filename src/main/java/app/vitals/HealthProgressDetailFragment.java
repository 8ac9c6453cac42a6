package app.vitals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.factory.ViewModelFactory;
import app.health2.HealthDataViewModel;
import app.common.AppUtils;
import app.database.dao.CgmDataDao;
import app.format.DateFormats;
import app.logging.Logger2;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.getCGMData.DataItem;
import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity;
import com.mdstelehealth.provider.R;
import io.sentry.hints.ClassInitMarker;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The detail (history) tab of one vital category of a patient, placed by ProgressFragment
 * (newInstance(healthId, patientId)). A date header picks the day (DateClickListener kinds 0-3:
 * picker, previous day, next day, header tap; PickerListener kind 3 writes a picked day back);
 * fetchLatestCgm() shows the patient's latest stored glucose reading of that day (glucose categories 7
 * and 22); the other vital categories load the patient's readings from that day on through
 * HealthDataViewModel's range loads (stored in their tables), then show the latest one of the day,
 * under the category's label; the ECG category's recording opens its detail (ECGDetailActivity).
 */
public class HealthProgressDetailFragment extends Fragment {

    /** Class-init markers the helpers read before they touch the fragment. */
    public static final ClassInitMarker hints = new ClassInitMarker();
    public static final ClassInitMarker companion = hints;

    public static final String KEY_HEALTH_ID = "health_id";
    public static final String KEY_PATIENT_ID = "patient_id";

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final String tag = "HealthProgressDetailFragment";
    public int healthId;
    public String patientId = "";
    public final Calendar selectedDate = Calendar.getInstance();
    public DetailBinding binding;
    /** The patient's vitals loads (the range loads store a vital's readings, then post the range to result). */
    public HealthDataViewModel vitalsViewModel;

    public static final class DateBar {
        public final TextView dateText;
        public final View previousButton;
        public final View nextButton;

        DateBar(View root) {
            dateText = root.findViewById(R.id.vitalDateText);
            previousButton = root.findViewById(R.id.vitalPreviousDay);
            nextButton = root.findViewById(R.id.vitalNextDay);
        }
    }

    /** The views of fragment_vital_history: the helpers name the date header dateBar and dateHeader. */
    public static final class DetailBinding {
        public final View root;
        public final DateBar dateBar;
        public final DateBar dateHeader;
        public final View dateButton;
        public final TextView titleText;
        public final TextView valueText;
        public final TextView unitText;
        public final TextView createdText;
        public final View progressBar;

        DetailBinding(View root) {
            this.root = root;
            dateBar = new DateBar(root);
            dateHeader = dateBar;
            dateButton = root.findViewById(R.id.vitalDateButton);
            titleText = root.findViewById(R.id.tvActivityName);
            valueText = root.findViewById(R.id.tvActivityValue);
            unitText = root.findViewById(R.id.tvActivityUnit);
            createdText = root.findViewById(R.id.tvActivityCreated);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }

    public static HealthProgressDetailFragment newInstance(int healthId, String patientId) {
        HealthProgressDetailFragment fragment = new HealthProgressDetailFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_HEALTH_ID, healthId);
        args.putString(KEY_PATIENT_ID, patientId);
        fragment.setArguments(args);
        return fragment;
    }

    public DetailBinding getBinding() {
        return binding;
    }

    public DetailBinding getBinding22() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            healthId = args.getInt(KEY_HEALTH_ID);
            String id = args.getString(KEY_PATIENT_ID);
            patientId = id != null ? id : "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vital_history, container, false);
        binding = new DetailBinding(root);
        binding.dateButton.setOnClickListener(new DateClickListener(this, 0));
        binding.dateBar.previousButton.setOnClickListener(new DateClickListener(this, 1));
        binding.dateBar.nextButton.setOnClickListener(new DateClickListener(this, 2));
        binding.dateBar.dateText.setOnClickListener(new DateClickListener(this, 3));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.dateBar.dateText.setText(
                DateFormats.formatEpochMillis(selectedDate.getTime().getTime(), "MMM dd, yyyy"));
        String labelKey = labelKeyOf(healthId);
        if (labelKey != null) {
            binding.titleText.setText(AppUtils.getLabel(requireContext(), labelKey));
        }
        vitalsViewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity(), patientId))
                .get(HealthDataViewModel.class);
        vitalsViewModel.result.observe(getViewLifecycleOwner(), range -> readStoredReading());
        updateDateNavigation();
        fetchLatestCgm();
    }

    /**
     * The stored readings of a vital category: its table, the shown value and its unit column (null:
     * the category's unit, unitOf); null for a category without one.
     */
    static String[] storedReadingOf(int healthId) {
        switch (healthId) {
            case 3: return new String[]{"weight_data", "weight", "patientWeightUnit"};
            case 4: return new String[]{"bloodpressure_data", "systolic || '/' || diastolic", null};
            case 5: return new String[]{"pulseox_data", "spO2", null};
            case 6: return new String[]{"temperature_data", "temperature", "temperatureUnit"};
            case 8: return new String[]{"heart_rate_data", "pulse", null};
            case 10: return new String[]{"respiration_data", "respiration", null};
            case 13: return new String[]{"ecg_data", "heartRate", null};
            default: return null;
        }
    }

    /** The unit of a category whose readings carry none. */
    static int unitOf(int healthId) {
        switch (healthId) {
            case 4: return R.string.vitals_unit_blood_pressure;
            case 5: return R.string.vitals_unit_pulse_ox;
            case 8:
            case 13: return R.string.vitals_unit_heart_rate;
            default: return R.string.vitals_unit_respiration;
        }
    }

    /** Asks HealthDataViewModel for the category's readings from the selected day (days back from today) on. */
    private void loadVitalRange() {
        Calendar today = Calendar.getInstance();
        double days = (startOfDay(today) - startOfDay(selectedDate)) / 86400000d;
        int range = (int) -Math.max(0, Math.round((double) days));
        switch (healthId) {
            case 3: vitalsViewModel.getWeightDataRange(range, patientId); break;
            case 4: vitalsViewModel.getBPDataRange(range, patientId); break;
            case 5: vitalsViewModel.getPulseDataRange(range, patientId); break;
            case 6: vitalsViewModel.getTemperatureDataRange(range, patientId); break;
            case 8: vitalsViewModel.getHeartRateDataRange(range, patientId); break;
            case 13: vitalsViewModel.getECGDataRange(range, patientId); break;
            default: vitalsViewModel.getRespirationDataRange(range, patientId); break;
        }
    }

    private static long startOfDay(Calendar day) {
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /** Shows the category's latest stored reading of the selected day (createdAt is kept in local milliseconds). */
    public void readStoredReading() {
        final String[] stored = storedReadingOf(healthId);
        if (stored == null) {
            return;
        }
        final long from = startOfDay(selectedDate);
        IO.execute(() -> {
            String[] reading = null;
            String sql = "SELECT " + stored[1] + ", " + (stored[2] != null ? stored[2] : "NULL") + ", createdAt, id FROM " + stored[0]
                    + " WHERE CAST(createdAt AS INTEGER) >= ? AND CAST(createdAt AS INTEGER) < ? ORDER BY CAST(createdAt AS INTEGER) DESC LIMIT 1";
            try (android.database.Cursor cursor = AppDatabase.getInstance().query(sql, new Object[]{from, from + 86400000L})) {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    String unit = !cursor.isNull(1) ? cursor.getString(1) : getString(unitOf(healthId));
                    reading = new String[]{cursor.getString(0), unit,
                            DateFormats.formatEpochMillis(cursor.getLong(2), "MMM dd, yyyy hh:mm a"), cursor.getString(3)};
                }
            } catch (Exception e) {
                Logger2.error(tag, "readStoredReading error: " + e.getMessage());
            }
            final String[] found = reading;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showValue(found));
            }
        });
    }

    private void showValue(String[] reading) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.valueText.setText(reading != null ? reading[0] : "--");
        binding.unitText.setText(reading != null ? reading[1] : "");
        binding.createdText.setText(reading != null ? reading[2] : "");
        // an ECG recording opens its detail (the recording's analyses, its chart and its result)
        if (healthId == 13 && reading != null && reading[3] != null) {
            final int recordId = Integer.parseInt(reading[3]);
            binding.valueText.setOnClickListener(v -> startActivity(new Intent(requireActivity(), ECGDetailActivity.class)
                    .putExtra("intent_ecg_record_id", recordId).putExtra("patient_id", patientId)));
        } else {
            // a day with no recording ("--") opens none
            binding.valueText.setOnClickListener(null);
        }
    }

    /** The label key of a category id, as ProgressFragment titles its tabs; null for an unknown id. */
    static String labelKeyOf(int healthId) {
        switch (healthId) {
            case 0: return "steps";
            case 1: return "flights";
            case 2: return "sleep";
            case 3: return "weight";
            case 4: return "blood_pressure";
            case 5: return "pulse_ox";
            case 6: return "temperature";
            case 7: return "gluco";
            case 8: return "heartrate";
            case 10: return "respiration_rate";
            case 11: return "stress";
            case 13: return "ecg";
            case 15: return "bm_abdominal";
            case 16: return "bm_hips";
            case 17: return "bm_waist";
            case 18: return "hba1c";
            case 19: return "body_fat";
            case 20: return "bmi";
            case 22: return "gluco_cgm";
            default: return null;
        }
    }

    /** No day after today: the next-day button is off on today. */
    public void updateDateNavigation() {
        if (binding == null) {
            return;
        }
        Calendar today = Calendar.getInstance();
        boolean isToday = selectedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && selectedDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        boolean future = selectedDate.after(today);
        binding.dateBar.nextButton.setEnabled(!isToday && !future);
        binding.dateBar.nextButton.setAlpha(isToday || future ? 0.5f : 1.0f);
    }

    /** Reads the patient's latest stored glucose reading and shows it when it is of the selected day. */
    public void fetchLatestCgm() {
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        final String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.getTime());
        if (healthId != 7 && healthId != 22) {
            // Only the glucose categories have CGM readings; the other vitals load their range.
            if (storedReadingOf(healthId) != null && vitalsViewModel != null) {
                loadVitalRange();
            } else {
                showReading(null);
            }
            return;
        }
        IO.execute(() -> {
            DataItem reading = null;
            try {
                reading = new CgmDataDao(AppDatabase.getInstance())
                        .getLatestReadingForUser(Integer.parseInt(patientId));
            } catch (Exception e) {
                Logger2.error(tag, "fetchLatestCgm error: " + e.getMessage());
            }
            final DataItem found = reading != null && reading.getCreatedAt() != null
                    && reading.getCreatedAt().startsWith(day) ? reading : null;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showReading(found));
            }
        });
    }

    private void showReading(DataItem reading) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        if (reading == null || reading.getBsugar() == null) {
            binding.valueText.setText("--");
            binding.unitText.setText("");
            binding.createdText.setText("");
            return;
        }
        binding.valueText.setText(String.valueOf(reading.getBsugar()));
        binding.unitText.setText(reading.getUnit() != null ? reading.getUnit() : "");
        binding.createdText.setText(reading.getCreatedAt());
    }
}
