/*
 * Immutable value holding the vertical padding for headers, with equals, hashCode and toString all
 * based on that single int.
 */
package app.markdown.style;

import hashing.HashCombiner;

public final class HeaderStyle {
	public final int verticalPadding;

	@Override
	public final String toString() {
		return HashCombiner.appendAndBuild(new StringBuilder("HeaderStyle(verticalPadding="), verticalPadding, ")");
	}

	public HeaderStyle(int verticalPadding) {
		this.verticalPadding = verticalPadding;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HeaderStyle)) {
			return false;
		}
		HeaderStyle other = (HeaderStyle) o;
		return verticalPadding == other.verticalPadding;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the value itself, so equal paddings hash alike.
		return Integer.hashCode(verticalPadding);
	}
}
