/*
 * Immutable record of five booking strings: specialist name, appointment date, start time, end
 * time and session location. equals, hashCode and toString all cover the five fields in that same
 * order, so two bookings are equal only when every field matches.
 */
package clevertap;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class SessionBooked {
    public final String specialistName;
    public final String appointmentDate;
    public final String appointmentStartTime;
    public final String appointmentEndTime;
    public final String sessionLocation;

    /**
     * Values are stored as given; no field is checked.
     */
    public SessionBooked(String specialistName, String appointmentDate, String appointmentStartTime, String appointmentEndTime, String sessionLocation) {
        this.specialistName = specialistName;
        this.appointmentDate = appointmentDate;
        this.appointmentStartTime = appointmentStartTime;
        this.appointmentEndTime = appointmentEndTime;
        this.sessionLocation = sessionLocation;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the specialist name times 31. Each middle field is then folded in
        // by HashCombiner with multiplier 31, and the location's hash is added last without a
        // further multiply.
        int hash = this.specialistName.hashCode() * 31;
        int withDate = HashCombiner.combine(this.appointmentDate, hash, 31);
        int withStart = HashCombiner.combine(this.appointmentStartTime, withDate, 31);
        int withEnd = HashCombiner.combine(this.appointmentEndTime, withStart, 31);
        return this.sessionLocation.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        String specialistName = this.specialistName;
        String appointmentDate = this.appointmentDate;
        String appointmentStartTime = this.appointmentStartTime;
        String appointmentEndTime = this.appointmentEndTime;
        String sessionLocation = this.sessionLocation;
        // Keys in the output are snake_case while the fields are camelCase, giving labelled pairs
        // in field order.
        StringBuilder stringBuilder = new StringBuilder("CleverTapSessionBooked(specialist_name=");
        stringBuilder.append(specialistName);
        stringBuilder.append(", appointment_date=");
        stringBuilder.append(appointmentDate);
        stringBuilder.append(", appointment_start_time=");
        stringBuilder.append(appointmentStartTime);
        stringBuilder.append(", appointment_end_time=");
        stringBuilder.append(appointmentEndTime);
        stringBuilder.append(", session_location=");
        return stringBuilder.append(sessionLocation).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionBooked)) {
            return false;
        }
        SessionBooked other = (SessionBooked) object;
        // Each field is compared with a null-safe check, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.specialistName, other.specialistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentDate, other.appointmentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentStartTime, other.appointmentStartTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentEndTime, other.appointmentEndTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionLocation, other.sessionLocation);
    }
}
