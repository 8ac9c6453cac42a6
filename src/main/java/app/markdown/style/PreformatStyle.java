/*
 * Immutable value for preformatted blocks: background colour, its float alpha, text colour and
 * vertical padding. equals compares them in declaration order, using Float.compare for the alpha,
 * which counts NaN equal to itself and 0.0f unequal to -0.0f. toString names all four fields.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class PreformatStyle {
	public final int preformatBackground;
	public final float preformatBackgroundAlpha;
	public final int preformatColor;
	public final int verticalPadding;

	@Override
	public final int hashCode() {
		// Hashing covers the same four fields that equals compares, with the float going through
		// HashCombiner.combine.
		int hash = Integer.hashCode(this.preformatBackground) * 31;
		int withAlpha = HashCombiner.combine(preformatBackgroundAlpha, hash, 31);
		int withColor = HashCombiner.combine(preformatColor, withAlpha, 31);
		return Integer.hashCode(verticalPadding) + withColor;
	}

	/**
	 * Constructor order differs from field order: background, colour, padding, then alpha last.
	 * The first three are all ints, so swapped arguments compile silently.
	 */
	public PreformatStyle(int preformatBackground, int preformatColor, int verticalPadding, float preformatBackgroundAlpha) {
		this.preformatBackground = preformatBackground;
		this.preformatBackgroundAlpha = preformatBackgroundAlpha;
		this.preformatColor = preformatColor;
		this.verticalPadding = verticalPadding;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PreformatStyle)) {
			return false;
		}
		PreformatStyle other = (PreformatStyle) o;
		if (preformatBackground != other.preformatBackground) {
			return false;
		}
		if (Float.compare(preformatBackgroundAlpha, other.preformatBackgroundAlpha) != 0) {
			return false;
		}
		if (preformatColor != other.preformatColor) {
			return false;
		}
		return verticalPadding == other.verticalPadding;
	}

	@Override
	public final String toString() {
		return "PreformatStyle(preformatBackground=" + preformatBackground + ", preformatBackgroundAlpha="
				+ preformatBackgroundAlpha + ", preformatColor=" + preformatColor
				+ ", verticalPadding=" + verticalPadding + ")";
	}
}
