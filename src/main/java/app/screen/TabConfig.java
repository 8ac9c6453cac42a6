/*
 * Decides which numbered tabs appear and in what order, and maps each tab number to an icon
 * resource and a name. allowedTabs is filled once, when an instance is built, from the feature
 * flags and the appointments access level read at that moment.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import app.core.FeatureFlags;
import app.model.AccessLevel;
import app.model.RoomCategory;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class TabConfig {
    /**
     * Not recomputed later; assign computeAllowedTabs() again to pick up changed flags.
     */
    public int[] allowedTabs = computeAllowedTabs();
    public final int[] hiddenTabs = {3, 7};

    public final int[] computeAllowedTabs() {
        ArrayList arrayList = new ArrayList();
        // Fixed order 2, [3], 0, 4, 5, [6], 1, [7]. With every option on the result is
        // {2,3,0,4,5,6,1,7}, and with all off it is {2,0,4,5,1}.
        arrayList.add(2);
        if (FeatureFlags.isChatsEnabled()) {
            arrayList.add(3);
        }
        arrayList.add(0);
        arrayList.add(4);
        arrayList.add(5);
        // The appointments tab is shown unless access is explicitly NO_ACCESS.
        String appointmentsAccess = FeatureFlags.getAccessLevel(RoomCategory.APPOINTMENTS.getType());
        // A null or empty level is checked first, so it shows the tab instead of being compared.
        if (appointmentsAccess == null || appointmentsAccess.length() == 0
                || !Intrinsics.areEqual(appointmentsAccess, AccessLevel.NO_ACCESS.getType())) {
            arrayList.add(6);
        }
        arrayList.add(1);
        if (FeatureFlags.isEncountersEnabled()) {
            arrayList.add(7);
        }
        return CollectionsKt.toIntArray(arrayList);
    }

    // Returns the drawable resource id for the tab icon.
    public static int tabIconResource(int i10) {
        // Tab 0 and any number outside 1 to 7 share the fallback id returned at the end.
        if (i10 != 0) {
            if (i10 == 1) {
                return 2131231388;
            }
            if (i10 == 2) {
                return 2131231387;
            }
            if (i10 == 3) {
                return 2131231383;
            }
            if (i10 == 4) {
                return 2131231381;
            }
            if (i10 == 5) {
                return 2131231386;
            }
            if (i10 == 6) {
                return 2131231382;
            }
            if (i10 == 7) {
                return 2131231384;
            }
        }
        return 2131231389;
    }

    public static String tabName(int i10) {
        if (i10 == 0) {
            return "vital";
        }
        if (i10 == 1) {
            return "questionnaire";
        }
        if (i10 == 2) {
            return "providers";
        }
        if (i10 == 3) {
            return "chats";
        }
        if (i10 == 4) {
            return "alerts";
        }
        if (i10 == 5) {
            return "notes";
        }
        if (i10 == 6) {
            return "appointments";
        }
        // Numbers outside 0 to 7 give an empty string.
        if (i10 != 7) {
            return "";
        }
        return "encounters";
    }
}
