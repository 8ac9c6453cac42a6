package food;

import kotlin.jvm.internal.Intrinsics;

/**
 * A related catalog entry, as listed among an item's parents and children.
 *
 * @property name The label of the entity
 * @property jalbevanID The entity ID
 * @property number The amount of the entity.
 */

public final class AttributeItem {
	public final String jalbevanID;
	public final String name;
	public final Double number;
	public final String unit;


	/**
	 * jalbevanID and name must be non-null; number and unit may be null.
	 */
	public AttributeItem(String jalbevanID, String name, Double number, String unit) {
		Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
		Intrinsics.checkNotNullParameter(name, "name");
		this.jalbevanID = jalbevanID;
		this.name = name;
		this.number = number;
		this.unit = unit;
	}

	/**
	 * Combines all four fields with multiplier 31, a null field adding 0, matching the fields
	 * equals compares.
	 */
	public final int hashCode() {
		int result = this.jalbevanID.hashCode();
		result = result * 31 + this.name.hashCode();
		result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
		result = result * 31 + (this.unit == null ? 0 : this.unit.hashCode());
		return result;
	}

	public final String toString() {
		return "JalbevanAlternative(jalbevanID=" + this.jalbevanID + ", name=" + this.name + ", number=" + this.number + ", unit=" + this.unit + ')';
	}

	/**
	 * All four fields take part, so items that differ only in unit are not equal.
	 */
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AttributeItem)) {
			return false;
		} else {
			AttributeItem item = (AttributeItem)other;
			if (!Intrinsics.areEqual(this.jalbevanID, item.jalbevanID)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, item.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.number, item.number)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.unit, item.unit);
			}
		}
	}
}
