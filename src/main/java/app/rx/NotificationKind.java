/*
 * Serializable tag wrapping an int kind; kind 0 prints as Completed, and every other value prints
 * as NULL.
 */
package app.rx;

import java.io.Serializable;

public final class NotificationKind implements Serializable {
	public final int kind;
	public NotificationKind(int k) { kind = k; }

	@Override
	public final String toString() {
		switch (kind) {
			case 0: return "Notification=>Completed";
		}
		return "Notification=>NULL";
	}
}
