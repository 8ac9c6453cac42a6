/*
 * Shows one night's sleep record, passed in the launching intent under "data", as a title date,
 * source, in-bed and asleep durations, and totals for the awake, rem, core, deep and light stages.
 * For each of those five stages, onCreate collects that stage's entries and hands them to a
 * StageToggleListener on the stage's toggle, which is shown only when such entries exist. The
 * record is kept in sleepData, and every view-filling step reads it from there. onCreate also
 * subscribes SleepDetailCallback instances to the shared refreshEvent and errorEvent LiveData.
 * onResume reads "patient_id" from the intent to set up the monitoring bar and its enabled state,
 * and loadData refreshes that bar for a given patient.
 */
package com.d2d.mobile.screens.todays_health_detail.sleep_progress;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.sleep.Stages;
import com.mdstelehealth.provider.R;

import app.callbacks3.StringUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.Checks;

import androidx.core.content.ContextCompat;

import app.databinding.SleepDetailBinding;

import app.chat2.LambdaObserver;

import app.vitals.ViewBindingFactory;

import app.sleep.SleepDetailCallback;
import app.sleep.StageToggleListener;
import app.sleep.SleepDetailAdapter;


import app.socket.AppConstants;

import app.format.DateFormats;

public final class SleepDetailActivity extends ProviderBaseActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Holds the view binding, built by ViewBindingFactory on the first getBinding() call;
     * LazyThreadSafetyMode.NONE means that first initialisation is not synchronised.
     */
    public final Lazy binding;
    public boolean dataLoaded;
    public boolean expanded;
    public boolean filterApplied;

    public boolean refreshing;
    /**
     * Set once in onCreate from the intent extra and read by each step that fills the views, so
     * every field on screen comes from this one object.
     */
    public SleepDataResponse1.InputData sleepData;
    public boolean syncing;

    static {
        DEFAULT_VALUE = 0;
    }

    public SleepDetailActivity() {
        super();
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 2));
    }

    // Sums the seconds of every stage with the given name; returns "" if the data cannot be read.
    public static String formatStageTotal(SleepDataResponse1.InputData sleepData, String stage) {
        try {
            List<Stages> stages;
            if (sleepData != null) {
                stages = sleepData.getStages();
            } else {
                stages = null;
            }
            // A null record or a null stage list fails here or in the loop below, and the catch
            // turns that into an empty string instead of a duration.
            Checks.checkNotNull(stages);
            Iterable<Stages> iterable = stages;
            ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Stages> iterator = iterable.iterator();
            int totalSeconds = 0;
            while (iterator.hasNext()) {
                Stages s = iterator.next();
                // Entries with a matching name but null seconds are skipped rather than counted as
                // zero.
                if (StringUtils.equals(s.getStage(), stage, false) && s.getSeconds() != null) {
                    totalSeconds += s.getSeconds().intValue();
                }
                mapped.add(Unit.INSTANCE);
            }

            // A zero total, including the case where no entry matches, gives the fixed "00m 00s"
            // text instead of calling formatDuration; for example, two "rem" entries of 600 and
            // 300 seconds instead pass 900 to formatDuration.
            if (totalSeconds == 0) {
                return "00m 00s";
            }

            return DateFormats.formatDuration(totalSeconds);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Starts as the zero text, so a missing total leaves this value on screen.
        String asleepText = "00m 00s";
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.setToolbar();
        SleepDataResponse1.InputData data = (SleepDataResponse1.InputData) this.getIntent().getSerializableExtra("data");
        this.sleepData = data;
        boolean live = AppFlags.live;
        Integer totalSleepMinutes = null;
        String sleepDate;
        if (data != null) {
            sleepDate = data.getSleep_date();
        } else {
            sleepDate = null;
        }
        Checks.checkNotNull(sleepDate);
        // sleep_date must hold a decimal number; Long.parseLong throws NumberFormatException on
        // anything else, and onCreate does not catch it.
        this.setTitleText(0, AppUtils.formatDateMonthDay(Long.parseLong(sleepDate)));

        // Source name with its first letter capitalised
        TextView sourceValue = getBinding().sourceValue;
        String source;
        String firstLetter;
        // A null or empty source makes both halves empty, so the field is shown blank.
        if (this.sleepData != null && (source = this.sleepData.getSource()) != null && !source.isEmpty()) {
            firstLetter = source.substring(0, 1).toUpperCase(Locale.ROOT);
        } else {
            firstLetter = "";
        }
        String rest;
        // Repeats the source test so both halves agree; "watch" becomes "W" + "atch" = "Watch".
        if (this.sleepData != null && (source = this.sleepData.getSource()) != null && !source.isEmpty()) {
            rest = source.substring(1);
        } else {
            rest = "";
        }
        sourceValue.setText(firstLetter + rest);

        TextView inbedValue = getBinding().inbedValue;
        Integer totalInbedMinutes;
        if (this.sleepData != null) {
            totalInbedMinutes = this.sleepData.getTotal_inbed_minutes();
        } else {
            totalInbedMinutes = null;
        }
        String inbedText = "00m 00s";
        try {
            Checks.checkNotNull(totalInbedMinutes);
            // The record gives whole minutes and formatDuration takes seconds, so 90 minutes
            // becomes 5400; a null total lands in the catch and keeps "00m 00s".
            inbedText = DateFormats.formatDuration(totalInbedMinutes.intValue() * 60);
        } catch (Exception e) {
            // keeps the zero duration
        }
        inbedValue.setText(inbedText);

        TextView asleepValue = getBinding().asleepValue;
        if (this.sleepData != null) {
            totalSleepMinutes = this.sleepData.getTotal_sleep_minutes();
        }
        try {
            Checks.checkNotNull(totalSleepMinutes);
            // Same minutes-to-seconds step as the in-bed value, with the same fallback to the zero
            // text.
            asleepText = DateFormats.formatDuration(totalSleepMinutes.intValue() * 60);
        } catch (Exception e) {
            // keeps the zero duration
        }
        asleepValue.setText(asleepText);

        // The stage names passed here must match the stage strings in the record; the same words
        // serve as label keys below.
        getBinding().awakeValue.setText(formatStageTotal(this.sleepData, "awake"));
        getBinding().remValue.setText(formatStageTotal(this.sleepData, "rem"));
        getBinding().coreValue.setText(formatStageTotal(this.sleepData, "core"));
        getBinding().deepValue.setText(formatStageTotal(this.sleepData, "deep"));
        getBinding().lightValue.setText(formatStageTotal(this.sleepData, "light"));
        this.displayBack();
        getBinding().sourceLabel.setText(AppUtils.getLabel(this, "source").concat(":"));
        getBinding().inbedLabel.setText(AppUtils.getLabel(this, "inbed"));
        getBinding().asleepLabel.setText(AppUtils.getLabel(this, "asleep"));
        getBinding().awakeLabel.setText(AppUtils.getLabel(this, "awake"));
        getBinding().remLabel.setText(AppUtils.getLabel(this, "rem"));
        getBinding().coreLabel.setText(AppUtils.getLabel(this, "core"));
        getBinding().deepLabel.setText(AppUtils.getLabel(this, "deep"));
        getBinding().lightLabel.setText(AppUtils.getLabel(this, "light"));

        // Gathers every "awake" entry for that stage's toggle. Each block below repeats this for
        // one stage, with the last listener argument running from 0 for awake to 4 for light.
        ArrayList<Stages> pendingSpinners = new ArrayList<>();
        Unit unit = Unit.INSTANCE;
        if (this.sleepData != null) {
            List<Stages> stages = this.sleepData.getStages();
            if (stages != null) {
                ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
                for (Stages s : stages) {
                    if (StringUtils.equals(s.getStage(), "awake", false)) {
                        pendingSpinners.add(s);
                    }
                    mapped.add(unit);
                }
            }
        }

        // INVISIBLE rather than GONE keeps the toggle's space in the layout, so rows stay aligned
        // when a stage has no entries.
        if (!pendingSpinners.isEmpty()) {
            getBinding().awakeToggle.setVisibility(View.VISIBLE);
        } else {
            getBinding().awakeToggle.setVisibility(View.INVISIBLE);
        }

        // The listener is attached even when the toggle is hidden; it receives this list object
        // itself.
        getBinding().awakeToggle.setOnClickListener(new StageToggleListener(this, pendingSpinners, 0));
        // A new list is made instead of clearing the old one, because the listener just created
        // still holds the previous list.
        pendingSpinners = new ArrayList<>();
        if (this.sleepData != null) {
            List<Stages> stages = this.sleepData.getStages();
            if (stages != null) {
                ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
                for (Stages s : stages) {
                    if (StringUtils.equals(s.getStage(), "rem", false)) {
                        pendingSpinners.add(s);
                    }
                    mapped.add(unit);
                }
            }
        }

        if (!pendingSpinners.isEmpty()) {
            getBinding().remToggle.setVisibility(View.VISIBLE);
        } else {
            getBinding().remToggle.setVisibility(View.INVISIBLE);
        }

        getBinding().remToggle.setOnClickListener(new StageToggleListener(this, pendingSpinners, 1));
        pendingSpinners = new ArrayList<>();
        if (this.sleepData != null) {
            List<Stages> stages = this.sleepData.getStages();
            if (stages != null) {
                ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
                for (Stages s : stages) {
                    if (StringUtils.equals(s.getStage(), "core", false)) {
                        pendingSpinners.add(s);
                    }
                    mapped.add(unit);
                }
            }
        }

        if (!pendingSpinners.isEmpty()) {
            getBinding().coreToggle.setVisibility(View.VISIBLE);
        } else {
            getBinding().coreToggle.setVisibility(View.INVISIBLE);
        }

        getBinding().coreToggle.setOnClickListener(new StageToggleListener(this, pendingSpinners, 2));
        pendingSpinners = new ArrayList<>();
        if (this.sleepData != null) {
            List<Stages> stages = this.sleepData.getStages();
            if (stages != null) {
                ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
                for (Stages s : stages) {
                    if (StringUtils.equals(s.getStage(), "deep", false)) {
                        pendingSpinners.add(s);
                    }
                    mapped.add(unit);
                }
            }
        }

        if (!pendingSpinners.isEmpty()) {
            getBinding().deepToggle.setVisibility(View.VISIBLE);
        } else {
            getBinding().deepToggle.setVisibility(View.INVISIBLE);
        }

        getBinding().deepToggle.setOnClickListener(new StageToggleListener(this, pendingSpinners, 3));
        pendingSpinners = new ArrayList<>();
        if (this.sleepData != null) {
            List<Stages> stages = this.sleepData.getStages();
            if (stages != null) {
                ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
                for (Stages s : stages) {
                    if (StringUtils.equals(s.getStage(), "light", false)) {
                        pendingSpinners.add(s);
                    }
                    mapped.add(unit);
                }
            }
        }

        if (!pendingSpinners.isEmpty()) {
            getBinding().lightToggle.setVisibility(View.VISIBLE);
        } else {
            getBinding().lightToggle.setVisibility(View.INVISIBLE);
        }

        getBinding().lightToggle.setOnClickListener(new StageToggleListener(this, pendingSpinners, 4));
        getBinding().toolbar.indicatorView.setVisibility(View.VISIBLE);
        MutableLiveData refreshEvent = AppConstants.refreshEvent;
        SleepDetailCallback refreshCallback = new SleepDetailCallback(this, 0);
        // Observing with this activity as LifecycleOwner ties the observer to its lifecycle, so it
        // is removed when the activity is destroyed.
        refreshEvent.observe(this, new LambdaObserver(refreshCallback, 7));
        MutableLiveData errorEvent = AppConstants.errorEvent;
        SleepDetailCallback errorCallback = new SleepDetailCallback(this, 1);
        errorEvent.observe(this, new LambdaObserver(errorCallback, 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // patient_id is read fresh on each resume and is expected in every launching intent.
        String patientId = this.getIntent().getStringExtra("patient_id");
        Checks.checkNotNull(patientId);
        this.setMonitoringView(patientId);
        Object value = AppGlobals.flagLiveData.getValue();
        Checks.checkNotNull(value);
        // The global flag's value is cast to Boolean; a non-Boolean value would throw
        // ClassCastException here.
        this.setMonitoringEnabled((Boolean) value);
    }

    /**
     * Sets up a vertical list with the rv_divider drawable between rows. The adapter starts empty,
     * then its items are replaced by dataList, and notifyDataSetChanged redraws every row.
     */
    public final void setupRecyclerView(ArrayList dataList, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        androidx.recyclerview.widget.DividerItemDecoration itemDecorator = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.rv_divider);
        Checks.checkNotNull(divider);
        itemDecorator.setDrawable(divider);
        recyclerView.addItemDecoration(itemDecorator);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        SleepDetailAdapter adapter = new SleepDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.items = dataList;
        adapter.notifyDataSetChanged();
    }

    public final SleepDetailBinding getBinding() {
        // The first call inflates the layout through the lazy holder; later calls return the same
        // binding.
        return (SleepDetailBinding) this.binding.getValue();
    }

    /** Brings the monitoring bar up to date for the patient once a review was saved (SleepDetailCallback). */
    public final void loadData(String patientId) {
        this.setMonitoringView(patientId);
    }
}
