/*
 * Immutable value for block quotes: background and text colour, background alpha, margin, padding,
 * width and vertical padding. equals checks each field in declaration order and returns false at
 * the first difference, using Float.compare for the alpha, so NaN equals NaN and 0.0f differs from
 * -0.0f. toString prints the seven fields by name through a StringBuilder finished by
 * HashCombiner.appendAndBuild.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class QuoteStyle {
	public final int quoteBackground;
	public final int quoteColor;
	public final float quoteBackgroundAlpha;
	public final int quoteMargin;
	public final int quotePadding;
	public final int quoteWidth;
	public final int verticalPadding;

	@Override
	public final int hashCode() {
		// Hashing folds all seven fields that equals compares, in declaration order, with
		// multiplier 31. The float alpha goes through HashCombiner.combine instead.
		int hash = Integer.hashCode(this.quoteBackground) * 31;
		int withColor = HashCombiner.combine(quoteColor, hash, 31);
		int withAlpha = HashCombiner.combine(quoteBackgroundAlpha, withColor, 31);
		int withMargin = HashCombiner.combine(quoteMargin, withAlpha, 31);
		int withPadding = HashCombiner.combine(quotePadding, withMargin, 31);
		int withWidth = HashCombiner.combine(quoteWidth, withPadding, 31);
		return Integer.hashCode(verticalPadding) + withWidth;
	}

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("QuoteStyle(quoteBackground=").append(quoteBackground)
				.append(", quoteColor=").append(quoteColor)
				.append(", quoteBackgroundAlpha=").append(quoteBackgroundAlpha).append(", quoteMargin=").append(quoteMargin)
				.append(", quotePadding=").append(quotePadding).append(", quoteWidth=").append(quoteWidth)
				.append(", verticalPadding="), verticalPadding, ")");
	}

	/**
	 * Parameters follow declaration order exactly. Six of the seven are ints, so positional
	 * callers get no type check between colour, margin, padding, width and vertical padding.
	 */
	public QuoteStyle(int quoteBackground, int quoteColor, float quoteBackgroundAlpha, int quoteMargin, int quotePadding,
			int quoteWidth, int verticalPadding) {
		this.quoteBackground = quoteBackground;
		this.quoteColor = quoteColor;
		this.quoteBackgroundAlpha = quoteBackgroundAlpha;
		this.quoteMargin = quoteMargin;
		this.quotePadding = quotePadding;
		this.quoteWidth = quoteWidth;
		this.verticalPadding = verticalPadding;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof QuoteStyle)) {
			return false;
		}
		QuoteStyle other = (QuoteStyle) o;
		if (quoteBackground != other.quoteBackground) {
			return false;
		}
		if (quoteColor != other.quoteColor) {
			return false;
		}
		if (Float.compare(quoteBackgroundAlpha, other.quoteBackgroundAlpha) != 0) {
			return false;
		}
		if (quoteMargin != other.quoteMargin) {
			return false;
		}
		if (quotePadding != other.quotePadding) {
			return false;
		}
		if (quoteWidth != other.quoteWidth) {
			return false;
		}
		return verticalPadding == other.verticalPadding;
	}
}
