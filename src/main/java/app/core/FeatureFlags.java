package app.core;

import app.model.AccessLevel;
import app.model.RoomCategory;
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signed-in provider's role-based access, from the provider permission list (permission name
 * to access level, e.g. "chats_and_waiting_room" to "manage_only_chats"). refreshAccess stores the
 * list the home screen loads; the checks read the stored levels. A permission that is missing or
 * has no level counts as allowed: only "no_access" turns a feature off.
 */
public final class FeatureFlags {
    private static final Map<String, String> accessLevels = new ConcurrentHashMap<>();

    /** Waiting rooms are shown unless chat access is limited to chats only or is no access. */
    public static boolean isWaitingRoomEnabled = true;

    private FeatureFlags() {
    }

    private static String accessIn(List list, String permissionName) {
        if (list != null) {
            for (Object item : list) {
                ProviderPermissionItem permission = (ProviderPermissionItem) item;
                if (permissionName.equals(permission.getPermissionName())) {
                    return permission.getAccessLevel() == null ? "" : permission.getAccessLevel();
                }
            }
        }
        return "";
    }

    private static boolean allowed(String accessLevel) {
        return !AccessLevel.NO_ACCESS.getType().equals(accessLevel);
    }

    public static void refreshAccess(List list) {
        accessLevels.clear();
        if (list != null) {
            for (Object item : list) {
                ProviderPermissionItem permission = (ProviderPermissionItem) item;
                if (permission.getPermissionName() != null) {
                    accessLevels.put(permission.getPermissionName(),
                            permission.getAccessLevel() == null ? "" : permission.getAccessLevel());
                }
            }
        }
        String chatAccess = getAccessLevel(RoomCategory.CHAT_AND_WAITING_ROOM.getType());
        isWaitingRoomEnabled = allowed(chatAccess) && !AccessLevel.MANAGE_CHAT.getType().equals(chatAccess);
    }

    /** The stored access level of a permission, or "" when the provider has none for it. */
    public static String getAccessLevel(String permissionName) {
        String accessLevel = accessLevels.get(permissionName);
        return accessLevel == null ? "" : accessLevel;
    }

    public static String getChatAccess(List list) {
        return accessIn(list, RoomCategory.CHAT_AND_WAITING_ROOM.getType());
    }

    public static String getAppointmentAccess(List list) {
        return accessIn(list, RoomCategory.APPOINTMENTS.getType());
    }

    public static String getEncounterAccess(List list) {
        return accessIn(list, RoomCategory.ENCOUNTERS.getType());
    }

    /** Chat features (chat tab, chat buttons, chat badges) are on. */
    public static boolean isEnabled() {
        return allowed(getAccessLevel(RoomCategory.CHAT_AND_WAITING_ROOM.getType()));
    }

    public static boolean isChatsEnabled() {
        return isEnabled();
    }

    public static boolean isActionsEnabled() {
        return isEnabled();
    }

    public static boolean isUnreadCountEnabled() {
        return isEnabled();
    }

    public static boolean isEncountersEnabled() {
        return allowed(getAccessLevel(RoomCategory.ENCOUNTERS.getType()));
    }
}
