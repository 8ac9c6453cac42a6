package app.vitals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.logging.Logger2;
import app.melvotra.DispatchRunnable;
import com.d2d.mobile.model.getCGMData.DataItem;
import com.mdstelehealth.provider.R;
import health.ProgressRequests;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.sentry.hints.ClassInitMarker;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The continuous glucose (CGM) progress screen of one patient: one day at a time, with previous /
 * next day buttons, the blood sugar unit, the latest stored reading of that day and a toggle that
 * shows or hides the readings panel. Helpers in this package drive it: BloodSugarTask (kind 0 sets
 * the unit, other kinds restore the day buttons and load the day), VitalActionTask, the
 * melvotra DispatchRunnable kind 23 (reads the stored unit off the main thread) and the result
 * callbacks (reloadVitalsForType / updateVisibility after an added reading).
 */
public class HealthProgressFragment extends Fragment {

    /** Read by the helpers before they touch the fragment (the class-init marker of the original). */
    public static final ClassInitMarker hints = new ClassInitMarker();

    public static final String KEY_PATIENT_ID = "patient_id";
    public static final String KEY_VITAL_TYPE = "vital_type";

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final String tag = "HealthProgressFragment";
    public final String logTag = tag;
    public String patientId = "";
    public int vitalType;
    /** The reading shown for the selected day; null until a day has loaded. */
    public Object progressData;
    public final Calendar selectedDay = Calendar.getInstance();
    public ProgressBinding binding;
    Disposable dayLoad;

    /** The views the helpers reach through binding.toggle and getBinding22().progressLayout. */
    public static final class ProgressBinding {
        public final View root;
        public final CompoundButton toggle;
        public final ProgressLayout progressLayout;

        ProgressBinding(View root) {
            this.root = root;
            this.toggle = root.findViewById(R.id.cgmToggle);
            this.progressLayout = new ProgressLayout(root);
        }
    }

    public static final class ProgressLayout {
        public final View container;
        public final TextView bloodSugarUnitText;
        public final TextView bloodSugarUnitLabel;
        public final View previousDayButton;
        public final View nextDayButton;
        public final TextView dateText;
        public final TextView valueText;
        public final View loader;

        ProgressLayout(View root) {
            this.container = root.findViewById(R.id.cgmReadingsPanel);
            this.bloodSugarUnitText = root.findViewById(R.id.bloodSugarUnitText);
            this.bloodSugarUnitLabel = root.findViewById(R.id.bloodSugarUnitLabel);
            this.previousDayButton = root.findViewById(R.id.previousDayButton);
            this.nextDayButton = root.findViewById(R.id.nextDayButton);
            this.dateText = root.findViewById(R.id.cgmDateText);
            this.valueText = root.findViewById(R.id.cgmValueText);
            this.loader = root.findViewById(R.id.cgmLoader);
        }
    }

    public static HealthProgressFragment newInstance(int vitalType, String patientId) {
        HealthProgressFragment fragment = new HealthProgressFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_VITAL_TYPE, vitalType);
        args.putString(KEY_PATIENT_ID, patientId);
        fragment.setArguments(args);
        return fragment;
    }

    public ProgressBinding getBinding22() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String id = args.getString(KEY_PATIENT_ID);
            patientId = id != null ? id : "";
            vitalType = args.getInt(KEY_VITAL_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cgm_health_progress, container, false);
        binding = new ProgressBinding(root);
        binding.progressLayout.previousDayButton.setOnClickListener(v -> moveDay(-1));
        binding.progressLayout.nextDayButton.setOnClickListener(v -> moveDay(1));
        binding.toggle.setOnCheckedChangeListener((button, checked) -> updateVisibility(checked));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateVisibility(binding.toggle.isChecked());
        reloadVitalsForType();
    }

    @Override
    public void onDestroyView() {
        if (dayLoad != null) {
            dayLoad.dispose();
            dayLoad = null;
        }
        super.onDestroyView();
    }

    /** Reloads the stored unit (DispatchRunnable kind 23) and the selected day's reading. */
    public void reloadVitalsForType() {
        showLoader();
        IO.execute(new DispatchRunnable(23, this));
        loadDay();
    }

    /** The readings panel follows the toggle. */
    public void updateVisibility(boolean visible) {
        if (binding != null) {
            binding.progressLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoader() {
        if (binding != null) {
            binding.progressLayout.loader.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (binding != null) {
            binding.progressLayout.loader.setVisibility(View.GONE);
        }
    }

    /** Shows the selected day; the next-day button is off once the day is today. */
    public void updateDateNavigation() {
        if (binding == null) {
            return;
        }
        binding.progressLayout.dateText.setText(
                new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(selectedDay.getTime()));
        boolean isToday = isSameDay(selectedDay, Calendar.getInstance());
        binding.progressLayout.nextDayButton.setEnabled(!isToday);
        binding.progressLayout.nextDayButton.setAlpha(isToday ? 0.5f : 1.0f);
    }

    private void moveDay(int days) {
        Calendar next = (Calendar) selectedDay.clone();
        next.add(Calendar.DAY_OF_YEAR, days);
        if (next.after(Calendar.getInstance())) {
            return;
        }
        selectedDay.setTime(next.getTime());
        // Both buttons stay off until the day has loaded (BloodSugarTask restores them).
        binding.progressLayout.previousDayButton.setAlpha(0.5f);
        binding.progressLayout.previousDayButton.setEnabled(false);
        binding.progressLayout.nextDayButton.setAlpha(0.5f);
        binding.progressLayout.nextDayButton.setEnabled(false);
        showLoader();
        if (progressData != null) {
            new BloodSugarTask(this, selectedDayText(), 1).run();
        } else {
            loadDay();
        }
    }

    private String selectedDayText() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDay.getTime());
    }

    /** First load of the selected day; later day moves go through BloodSugarTask (kind 1). */
    private void loadDay() {
        try {
            dayLoad = ProgressRequests.createDailyRequest(Integer.parseInt(patientId), selectedDayText())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FunctionCallbackAdapter(new DashboardVitalsObserver(this, 17), 17),
                            error -> {
                                Logger2.error(tag, "cgm load error: " + error.getMessage());
                                hideLoader();
                                if (binding != null) {
                                    binding.progressLayout.previousDayButton.setAlpha(1.0f);
                                    binding.progressLayout.previousDayButton.setEnabled(true);
                                }
                                updateDateNavigation();
                            });
        } catch (NumberFormatException e) {
            Logger2.error(tag, "cgm load error: " + e.getMessage());
            hideLoader();
        }
    }

    /** The selected day's readings (DashboardVitalsObserver kind 17): the latest one is shown. */
    public void showDayReadings(List<?> readings) {
        progressData = readings;
        hideLoader();
        if (binding == null) {
            return;
        }
        binding.progressLayout.previousDayButton.setAlpha(1.0f);
        binding.progressLayout.previousDayButton.setEnabled(true);
        updateDateNavigation();
        DataItem reading = readings.isEmpty() ? null : (DataItem) readings.get(readings.size() - 1);
        if (reading != null && reading.getBsugar() != null) {
            binding.progressLayout.valueText.setText(String.valueOf(reading.getBsugar()));
            if (reading.getUnit() != null) {
                binding.progressLayout.bloodSugarUnitText.setText(reading.getUnit());
                binding.progressLayout.bloodSugarUnitLabel.setText(reading.getUnit());
            }
        } else {
            binding.progressLayout.valueText.setText("--");
        }
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
