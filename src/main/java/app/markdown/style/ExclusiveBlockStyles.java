/*
 * Wraps one on/off flag as an immutable value, with equals, hashCode and toString all based on it.
 */
package app.markdown.style;

public final class ExclusiveBlockStyles {
	public final boolean enabled;

	public ExclusiveBlockStyles(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ExclusiveBlockStyles)) {
			return false;
		}
		ExclusiveBlockStyles other = (ExclusiveBlockStyles) o;
		return enabled == other.enabled;
	}

	@Override
	public final int hashCode() {
		int value = this.enabled ? 1 : 0;
		// Yields 1 for true and 0 for false.
		return value != 0 ? 1 : value;
	}

	@Override
	public final String toString() {
		return "ExclusiveBlockStyles(enabled=" + enabled + ")";
	}
}
