/*
 * Immutable value describing list layout: indicator colour, margin, padding and width, plus
 * vertical padding, all ints. equals compares the five fields in declaration order and stops at
 * the first mismatch. hashCode folds them in the same order with multiplier 31 through
 * HashCombiner, and toString lists them by name.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class ListStyle {
	public final int indicatorColor;
	public final int indicatorMargin;
	public final int indicatorPadding;
	public final int indicatorWidth;
	public final int verticalPadding;

	@Override
	public final int hashCode() {
		// The colour starts the chain already multiplied by 31; verticalPadding is added last
		// without a further multiplier.
		int hash = Integer.hashCode(this.indicatorColor) * 31;
		int withMargin = HashCombiner.combine(indicatorMargin, hash, 31);
		int withPadding = HashCombiner.combine(indicatorPadding, withMargin, 31);
		int withWidth = HashCombiner.combine(indicatorWidth, withPadding, 31);
		return Integer.hashCode(verticalPadding) + withWidth;
	}

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("ListStyle(indicatorColor=").append(indicatorColor)
				.append(", indicatorMargin=").append(indicatorMargin)
				.append(", indicatorPadding=").append(indicatorPadding).append(", indicatorWidth=").append(indicatorWidth)
				.append(", verticalPadding="), verticalPadding, ")");
	}

	/**
	 * Arguments follow field declaration order. Since all five are ints, swapped margin, padding
	 * or width values still compile.
	 */
	public ListStyle(int indicatorColor, int indicatorMargin, int indicatorPadding, int indicatorWidth, int verticalPadding) {
		this.indicatorColor = indicatorColor;
		this.indicatorMargin = indicatorMargin;
		this.indicatorPadding = indicatorPadding;
		this.indicatorWidth = indicatorWidth;
		this.verticalPadding = verticalPadding;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ListStyle)) {
			return false;
		}
		ListStyle other = (ListStyle) o;
		if (indicatorColor != other.indicatorColor) {
			return false;
		}
		if (indicatorMargin != other.indicatorMargin) {
			return false;
		}
		if (indicatorPadding != other.indicatorPadding) {
			return false;
		}
		if (indicatorWidth != other.indicatorWidth) {
			return false;
		}
		return verticalPadding == other.verticalPadding;
	}
}
