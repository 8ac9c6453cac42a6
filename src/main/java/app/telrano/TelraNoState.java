/*
 * Immutable view state holding one flag, isValidated. equals, hashCode and toString are all
 * derived from that flag alone.
 */
package app.telrano;

import app.mvi.ViewState;

public final class TelraNoState implements ViewState {
   public final boolean isValidated;

   public TelraNoState(boolean isValidated) {
      this.isValidated = isValidated;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TelraNoState)) return false;
      TelraNoState state = (TelraNoState) other;
      // Two states are equal exactly when their flags match, whatever else differs.
      return this.isValidated == state.isValidated;
   }

   @Override
   public int hashCode() {
      // Maps true to 1 and false to 0, which stays consistent with equals.
      return isValidated ? 1 : 0;
   }

   @Override
   public String toString() {
      return "TelraNoState(isValidated=" + isValidated + ")";
   }
}
