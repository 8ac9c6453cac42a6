/*
 * Immutable view state holding one flag. equals and hashCode look only at isValidated, so any two
 * states with the same flag are equal.
 */
package app.encounter4;

import app.mvi.ViewState;

public final class ComplainState implements ViewState {
	public final boolean isValidated;
	
	public ComplainState(final boolean isValidated) {
		this.isValidated = isValidated;
	}
	
	@Override
	public final boolean equals(final Object equals) {
		return this == equals || (equals instanceof ComplainState && isValidated == ((ComplainState)equals).isValidated);
	}
	
	@Override
	public final int hashCode() {
		// Gives 1 for true and 0 for false, which matches equals.
		return isValidated ? 1 : 0;
	}
	
	@Override
	public final String toString() {
		return "ComplainState(isValidated=" + this.isValidated + ")";
	}
}
