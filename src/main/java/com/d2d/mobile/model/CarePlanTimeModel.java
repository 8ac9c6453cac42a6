/*
 * Serializable holder pairing a TimeGroup with a CarePlanGroupTable plus an optional title. Both
 * object fields stay null until their setters run, even though their getters are annotated
 * @NotNull.
 */
package com.d2d.mobile.model;

import com.d2d.mobile.base.model.TimeGroup;
import com.d2d.mobile.database.table.CarePlanGroupTable;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class CarePlanTimeModel implements Serializable {
    public static final int $stable = 8;
    private String multipleTitle;


    public TimeGroup timeGroup;
    /**
     * Java serialization of this model also writes both referenced objects, so their classes must
     * be serializable too or writing fails.
     */
    public CarePlanGroupTable carePlanGroupTable;


    public CarePlanTimeModel() {}

    public final void setCarePlanGroupTable(@NotNull CarePlanGroupTable carePlanGroupTable) {
        this.carePlanGroupTable = carePlanGroupTable;
    }

    public final void setTimeGroup(@NotNull TimeGroup timeGroup) {
        this.timeGroup = timeGroup;
    }

    @NotNull
    public final CarePlanGroupTable getCarePlanGroupTable() {
        return carePlanGroupTable;
    }

    public final String getMultipleTitle() {
        return multipleTitle;
    }

    @NotNull
    public final TimeGroup getTimeGroup() {
        return timeGroup;
    }

    public final void setMultipleTitle(String multipleTitle) {
        this.multipleTitle = multipleTitle;
    }
}
