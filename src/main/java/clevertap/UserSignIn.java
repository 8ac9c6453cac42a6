/*
 * Value object pairing a sign-in date string with a status flag that the constructor always sets
 * to true, so equality in practice depends on the date alone.
 */
package clevertap;

import kotlin.jvm.internal.Intrinsics;

public final class UserSignIn {
    public final String signInDate;
    public final boolean status;

    public UserSignIn(String signInDate) {
        this.signInDate = signInDate;
        this.status = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserSignIn)) {
            return false;
        }
        UserSignIn other = (UserSignIn) object;
        // The date comparison is null-safe.
        if (!Intrinsics.areEqual(this.signInDate, other.signInDate)) {
            return false;
        }
        return this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // Example: with status true the result is the date's hash times 31 plus 1.
        return this.signInDate.hashCode() * 31 + (this.status ? 1 : 0);
    }

    @Override
    public final String toString() {
        String signInDate = this.signInDate;
        boolean status = this.status;
        StringBuilder stringBuilder = new StringBuilder("CleverTapUserSignIn(sign_in_date=");
        stringBuilder.append(signInDate);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
