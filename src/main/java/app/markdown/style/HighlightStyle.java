/*
 * Immutable value for one highlight colour stored as an int, with equals, hashCode and toString
 * based on it.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class HighlightStyle {
	public final int color;

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("HighlightStyle(color="), color, ")");
	}

	public HighlightStyle(int color) {
		this.color = color;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HighlightStyle)) {
			return false;
		}
		HighlightStyle other = (HighlightStyle) o;
		return color == other.color;
	}

	@Override
	public final int hashCode() {
		// The hash is the colour value itself.
		return Integer.hashCode(color);
	}
}
