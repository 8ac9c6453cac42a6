/*
 * Zip combiner that copies the lists the loaders emit into the view model's per-metric fields,
 * then emits TRUE once a whole group has arrived. RxJava picks the overload by the number of
 * sources: eight fill respiration to bmi, nine fill weight to sleep, and three fill HbA1c, CGM and
 * food diary. Argument position decides the target field, so the order of sources in each zip call
 * must match these parameter lists.
 */
package app.health2;

import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function8;
import io.reactivex.rxjava3.functions.Function9;

import java.util.ArrayList;

public final class DashboardListsCombiner implements Function8, Function9, Function3 {
    public final DashboardViewModel viewModel;

    public DashboardListsCombiner(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean apply(Object respiration, Object stress, Object ecg, Object bodyA, Object bodyH, Object bodyW, Object bodyFat, Object bmi) {
        DashboardViewModel viewModel = this.viewModel;
        // Each cast checks only for ArrayList, not the element type. A source that emits anything
        // else throws ClassCastException here, and zip reports that as an error on the combined
        // stream.
        viewModel.respiration = (ArrayList) respiration;
        viewModel.stress = (ArrayList) stress;
        viewModel.ecg = (ArrayList) ecg;
        viewModel.bodyA = (ArrayList) bodyA;
        viewModel.bodyH = (ArrayList) bodyH;
        viewModel.bodyW = (ArrayList) bodyW;
        viewModel.bodyFat = (ArrayList) bodyFat;
        viewModel.bmi = (ArrayList) bmi;
        return Boolean.TRUE;
    }

    @Override
    public final Boolean apply(Object weight, Object temperature, Object bloodPressure, Object oxygen, Object pulse, Object bloodSugar, Object steps, Object staircase, Object sleep) {
        DashboardViewModel viewModel = this.viewModel;
        // The field is pointed at the emitted list rather than filled, so any earlier reference to
        // the old list keeps the old data.
        viewModel.weight = (ArrayList) weight;
        viewModel.temperature = (ArrayList) temperature;
        viewModel.bloodPressure = (ArrayList) bloodPressure;
        viewModel.oxygen = (ArrayList) oxygen;
        viewModel.pulse = (ArrayList) pulse;
        viewModel.bloodSugar = (ArrayList) bloodSugar;
        viewModel.steps = (ArrayList) steps;
        viewModel.staircase = (ArrayList) staircase;
        viewModel.sleep = (ArrayList) sleep;
        return Boolean.TRUE;
    }

    /** The third group: the HbA1c readings, the newest CGM readings and the food diary entries. */
    @Override
    public final Boolean apply(Object hba1c, Object cgm, Object foodDiary) {
        DashboardViewModel viewModel = this.viewModel;
        viewModel.hba1cList = (ArrayList) hba1c;
        viewModel.cgmList = (ArrayList) cgm;
        viewModel.foodDiary = (ArrayList) foodDiary;
        return Boolean.TRUE;
    }
}
