package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in (see BackendServer): the account area. It serves the forgotten password (a
 * temporary password goes out, printed here, and the next sign-in with it is marked temporary), the password
 * update, the two-factor settings, the notification settings of each user (read and changed), and the support
 * e-mails (kept, in the order they came).
 */
public final class AccountRoutes implements Routes {
    private final BackendServer backend;
    private final SecureRandom random = new SecureRandom();
    /** Notification settings by user id, then by category key (daily_plan, chat, appointment, ...). */
    private final Map<Object, Map<String, Map<String, Object>>> notificationSettings = new ConcurrentHashMap<>();
    /** The support e-mails sent, each with the id of the user who sent it. */
    private final List<Map<String, Object>> supportEmails = new ArrayList<>();

    public AccountRoutes(BackendServer backend) {
        this.backend = backend;
    }

    @Override
    public Object serve(Request r) {
        String path = r.path;
        if (path.matches("/api/users/forgot-password/[^/]+")) return forgotPassword(r.param("email"));
        if (path.equals("/api/users/update-password")) return updatePassword(r);
        if (path.matches("/api/users/[^/]+/2fa-settings")) return twoFaSettings(user(r, path.split("/")[3]));
        if (path.equals("/api/users/set-2fa")) return setTwoFa(r);
        if (path.equals("/api/doctodoor/notification/settings")) return notificationSettings(r);
        if (path.equals("/api/support/send/supportemail")) return supportEmail(r);
        return null;
    }

    /** A temporary password for the account with this e-mail; signing in with it asks for a new one. */
    private Object forgotPassword(String email) {
        Map<String, Object> user = byEmail(email);
        if (user == null) return BackendServer.error("No account matches this email address.");
        String temporary = "Tmp" + String.format("%06d", random.nextInt(1_000_000)) + "x";
        user.put("password", temporary);
        user.put("is_temporary_password", true);
        user.put("is_temporary_password_expired", false);
        // The temporary password goes out by email; here it is printed for the person who asked.
        System.out.println("[backend] temporary password for " + email.trim() + ": " + temporary);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "A temporary password was sent to " + email.trim() + ".");
        data.put("email", email.trim());
        return BackendServer.ok(data);
    }

    private Object updatePassword(Request r) {
        Map<String, Object> user = user(r, r.param("user_id"));
        if (user == null) return BackendServer.error("Sign in to change the password.");
        String password = r.param("password");
        if (password.isEmpty()) return BackendServer.error("A password is required.");
        user.put("password", password);
        user.remove("is_temporary_password");
        user.remove("is_temporary_password_expired");
        return BackendServer.ok(message("The password was changed."));
    }

    private Object twoFaSettings(Map<String, Object> user) {
        if (user == null) return BackendServer.error("No such user.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.get("id"));
        data.put("is_email_verified", !String.valueOf(user.getOrDefault("email_id", "")).isEmpty());
        data.put("is_phone_number_verified", !String.valueOf(user.getOrDefault("phone1", "")).isEmpty());
        data.put("is_email_2fa_enabled", Boolean.TRUE.equals(user.get("is_email_2fa_enabled")));
        data.put("is_text_2fa_enabled", Boolean.TRUE.equals(user.get("is_text_2fa_enabled")));
        return BackendServer.ok(data);
    }

    private Object setTwoFa(Request r) {
        Map<String, Object> user = user(r, r.param("id"));
        if (user == null) return BackendServer.error("No such user.");
        JsonObject body = r.json();
        for (String key : new String[]{"is_email_2fa_enabled", "is_text_2fa_enabled"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.put(key, body.get(key).getAsBoolean());
        }
        return twoFaSettings(user);
    }

    /** GET: the signed-in user's settings as a list; PUT: each category of the body replaces the stored one. */
    private Object notificationSettings(Request r) {
        if (r.user == null) return BackendServer.error("Sign in to read the notification settings.");
        Map<String, Map<String, Object>> stored = notificationSettings.computeIfAbsent(r.user.get("id"), id -> new LinkedHashMap<>());
        synchronized (stored) {
            if (r.method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> entry : r.json().entrySet()) {
                    if (!entry.getValue().isJsonObject()) continue;
                    Map<String, Object> setting = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> field : entry.getValue().getAsJsonObject().entrySet()) {
                        JsonElement value = field.getValue();
                        setting.put(field.getKey(), value.isJsonNull() ? null
                                : value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean()
                                : value.getAsJsonPrimitive().isNumber() ? (Object) value.getAsInt() : value.getAsString());
                    }
                    stored.put(entry.getKey(), setting);
                }
            }
            return BackendServer.ok(new ArrayList<>(stored.values()));
        }
    }

    private Object supportEmail(Request r) {
        JsonObject body = r.json();
        String email = BackendServer.text(body, "email");
        String text = BackendServer.text(body, "message");
        if (email.isEmpty() || text.isEmpty()) return BackendServer.error("An email address and a message are required.");
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("user_id", r.user == null ? null : r.user.get("id"));
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            kept.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
        }
        synchronized (supportEmails) {
            supportEmails.add(kept);
        }
        Map<String, Object> reply = BackendServer.ok(message("Your message was sent to support."));
        reply.put("message", "Your message was sent to support.");
        return reply;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", text);
        return data;
    }

    private Map<String, Object> byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (Map<String, Object> user : backend.users()) {
            if (email.trim().equalsIgnoreCase(String.valueOf(user.get("email_id")))) return user;
        }
        return null;
    }

    /** The user with this id, or the signed-in user when the id is empty. */
    private Map<String, Object> user(Request r, String id) {
        if (id == null || id.isEmpty()) return r.user;
        for (Map<String, Object> user : backend.users()) {
            if (id.equals(String.valueOf(user.get("id")))) return user;
        }
        return null;
    }
}
