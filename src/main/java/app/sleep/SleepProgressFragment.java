/*
 * Shows one patient's sleep for a chosen day range. The radio group sets rangeDays, loadSleepRange
 * asks HealthDataViewModel to fetch that range, and each value the view model posts to result
 * triggers loadSleep. loadSleep reads the stored nights on a shared background thread, keeps the
 * patient's rows newer than the range start, and hands them to showNights on the UI thread.
 * showNights writes the latest night's time, its date and the range average into the text views,
 * and makes the time open that night's detail. vitalsViewModel is only assigned in onViewCreated,
 * so loadSleepRange relies on the view having been created.
 */
package app.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import app.factory.ViewModelFactory;
import app.format.DateFormats;
import app.health2.HealthDataViewModel;
import com.d2d.mobile.screens.todays_health_detail.sleep_progress.SleepDetailActivity;
import app.logging.Logger2;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.mdstelehealth.provider.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sleep tab of a patient's progress (ProgressFragment category 2, SleepProgressActivity): the
 * day-range radio group (today, 7, 30, 90 days, 6 months, a year) picks which stored nights count;
 * the nights of the range are loaded through HealthDataViewModel's sleep range load (stored in
 * sleep_data), then the screen shows the latest night's sleep time, its date and the average over
 * the range; tapping the night opens its detail (SleepDetailActivity, extra "data").
 */
public class SleepProgressFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the patient id for onCreate to read back.
     */
    public static final String KEY_PATIENT_ID = "patient_id";

    /**
     * One static thread shared by every instance, so database reads from all sleep fragments run
     * one after another in submission order.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final String tag = "SleepProgressFragment";
    public String patientId = "";
    /**
     * Days back from now; starts at 1, the same value daysOf gives for any unlisted button, until
     * a radio button is checked.
     */
    public int rangeDays = 1;
    /** The patient's vitals loads: the sleep range load stores the nights, then posts the range to result. */
    public HealthDataViewModel vitalsViewModel;

    private TextView nameText;
    private TextView valueText;
    private TextView unitText;
    private TextView alertText;
    private TextView createdText;
    private View progressBar;

    /**
     * The id travels in the arguments bundle, so it is still there when the system recreates the
     * fragment; onCreate reads it back.
     */
    public static SleepProgressFragment newInstance(String patientId) {
        SleepProgressFragment fragment = new SleepProgressFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATIENT_ID, patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        String id = args != null ? args.getString(KEY_PATIENT_ID) : null;
        // A missing bundle or id leaves patientId empty, which loadSleep treats as no user filter.
        patientId = id != null ? id : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sleep_progress, container, false);
        nameText = root.findViewById(R.id.tvActivityName);
        valueText = root.findViewById(R.id.tvActivityValue);
        unitText = root.findViewById(R.id.tvActivityUnit);
        alertText = root.findViewById(R.id.tvActivityAlert);
        createdText = root.findViewById(R.id.tvActivityCreated);
        progressBar = root.findViewById(R.id.progressBar);
        RadioGroup days = root.findViewById(R.id.rgDays);
        // Every change of the checked button refetches; a cleared group reports -1, which daysOf
        // maps to 1.
        days.setOnCheckedChangeListener((group, checkedId) -> {
            rangeDays = daysOf(checkedId);
            loadSleepRange();
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory gets the activity and patientId; a provider scoped to this fragment returns
        // the same HealthDataViewModel when the view is recreated.
        vitalsViewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity(), patientId))
                .get(HealthDataViewModel.class);
        // Observed with the view lifecycle owner, so the observer goes away with the view; each
        // posted range rereads the database rather than using the posted value.
        vitalsViewModel.result.observe(getViewLifecycleOwner(), range -> loadSleep());
        // Starts the first fetch for the initial one-day range.
        loadSleepRange();
    }

    /** Asks the backend for the patient's nights of the range (they are stored, then loadSleep shows them). */
    public void loadSleepRange() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The range is passed negated, so 30 days becomes -30.
        vitalsViewModel.getSleepDataRange(-rangeDays, patientId);
    }

    /**
     * Maps the checked radio id to a day count; any id not listed here gives 1.
     */
    private static int daysOf(int checkedId) {
        if (checkedId == R.id.rbLastDays) {
            return 7;
        } else if (checkedId == R.id.rbLast30Days) {
            return 30;
        } else if (checkedId == R.id.rbLast90Days) {
            return 90;
        } else if (checkedId == R.id.rbLast6Month) {
            return 180;
        } else if (checkedId == R.id.rbLast1Year) {
            return 365;
        }
        return 1;
    }

    /** Reads the patient's stored nights of the range off the main thread. */
    public void loadSleep() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Calendar from = Calendar.getInstance();
        // Range start is now minus rangeDays; with 7 the cutoff is the same clock time seven days
        // ago, passed on as a milliseconds string.
        from.add(Calendar.DAY_OF_YEAR, -rangeDays);
        // sleep_data keeps its dates as local milliseconds (HealthStoreTask)
        final String after = String.valueOf(from.getTimeInMillis());
        IO.execute(() -> {
            List<SleepDataResponse1.InputData> nights = new ArrayList<>();
            try {
                // Parsing inside the try means a non-numeric patientId lands in the catch, is
                // logged, and the screen gets an empty list.
                Integer userId = patientId.isEmpty() ? null : Integer.valueOf(patientId);
                for (SleepDataResponse1.InputData night
                        : AppDatabase.getInstance().sleepDataDaoImpl().getSleepDataAfter(after)) {
                    // With an empty patientId every stored night after the cutoff is kept.
                    if (userId == null || userId.equals(night.getUserId())) {
                        nights.add(night);
                    }
                }
            } catch (Exception e) {
                Logger2.error(tag, "loadSleep error: " + e.getMessage());
            }
            // getActivity is null once the fragment is detached; the rows are then dropped and
            // nothing is drawn.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showNights(nights));
            }
        });
    }

    private void showNights(List<SleepDataResponse1.InputData> nights) {
        // Guards a call that arrives before onCreateView has looked up the views.
        if (valueText == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        nameText.setText(getString(R.string.vitals_sleep_title));
        SleepDataResponse1.InputData latest = null;
        int total = 0;
        int counted = 0;
        // Nights without minutes are left out of both total and count, so they do not pull the
        // average down.
        for (SleepDataResponse1.InputData night : nights) {
            if (night.getTotal_sleep_minutes() != null) {
                total += night.getTotal_sleep_minutes();
                counted++;
            }
            String date = night.getSleep_date();
            // Keeps the night whose sleep_date string compares greatest; the first night starts
            // it, a dated night replaces an undated latest, and an undated night never replaces
            // one.
            if (latest == null || (date != null && (latest.getSleep_date() == null
                    || date.compareTo(latest.getSleep_date()) > 0))) {
                latest = night;
            }
        }
        if (latest == null || latest.getTotal_sleep_minutes() == null) {
            valueText.setText("--");
            unitText.setText("");
            createdText.setText("");
            alertText.setText("");
            return;
        }
        int minutes = latest.getTotal_sleep_minutes();
        // Minutes become hours and zero-padded minutes: 452 shows as 7:32.
        valueText.setText(String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60));
        unitText.setText(getString(R.string.vitals_sleep_unit));
        createdText.setText(latest.getSleep_date() == null ? ""
                : DateFormats.formatEpochMillis(Long.parseLong(latest.getSleep_date()), "MMM dd, yyyy"));
        // Copied to an effectively final local so the click lambda can capture it.
        final SleepDataResponse1.InputData night = latest;
        valueText.setOnClickListener(v -> startActivity(
                new Intent(requireActivity(), SleepDetailActivity.class).putExtra("data", night).putExtra("patient_id", patientId)));
        // counted is at least 1 here, because latest has minutes and was counted in the loop; two
        // nights of 420 and 480 give 450, shown as 7:30.
        int average = total / counted;
        alertText.setText(getString(R.string.vitals_sleep_average,
                String.format(Locale.US, "%d:%02d", average / 60, average % 60)));
    }
}
