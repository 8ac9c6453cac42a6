/*
 * Holds the colours and background alpha for inline code as an immutable value. equals compares
 * all three fields, using Float.compare for the alpha, so NaN matches itself and 0.0f differs from
 * -0.0f. hashCode mixes the same three fields through HashCombiner.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class CodeStyle {
	public final int codeBackground;
	public final float codeBackgroundAlpha;
	public final int codeColor;

	@Override
	public final int hashCode() {
		int hash = Integer.hashCode(this.codeBackground) * 31;
		int withAlpha = HashCombiner.combine(codeBackgroundAlpha, hash, 31);
		return Integer.hashCode(codeColor) + withAlpha;
	}

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("CodeStyle(codeBackground=").append(codeBackground)
				.append(", codeBackgroundAlpha=").append(codeBackgroundAlpha).append(", codeColor="), codeColor, ")");
	}

	/**
	 * Argument order differs from field order: the float alpha comes first.
	 */
	public CodeStyle(float codeBackgroundAlpha, int codeBackground, int codeColor) {
		this.codeBackground = codeBackground;
		this.codeBackgroundAlpha = codeBackgroundAlpha;
		this.codeColor = codeColor;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CodeStyle)) {
			return false;
		}
		CodeStyle other = (CodeStyle) o;
		if (codeBackground != other.codeBackground) {
			return false;
		}
		if (Float.compare(codeBackgroundAlpha, other.codeBackgroundAlpha) != 0) {
			return false;
		}
		return codeColor == other.codeColor;
	}
}
