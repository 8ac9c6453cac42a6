package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the backend stand-in (see BackendServer): what the provider's home asks for. It serves the
 * provider's access levels (permissions/access-levels), the populations, the patient list
 * (patients/chunk-list: the registered users of user_type "patient" of the provider's practices, searched, filtered by population,
 * RPM status and "my patients", sorted and paged as the request asks), a patient's profile and assigned
 * providers, the patients' latest alerts (all patients, or the provider's own) (the notification
 * settings are AccountRoutes'), the alert statuses, an alert's comments (one moves it to a status), a patient's
 * alert readings by the type of their alerts' status, the note categories, a patient's notes (medical records:
 * list, add, delete) and the note templates (by category, save),
 * the reasons for visit (list and create), the user profile (read and update), the vital units and
 * vital validation configurations, logout, and the practices (customers) each user works in (the sign-in
 * reply carries them; get/customer/assigned lists a provider's) with the combined home's patient list of all of
 * them (everything-all). Each works on the data this part holds.
 */
public final class HomeRoutes implements Routes {
    private static final String CHUNK_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";

    private final BackendServer backend;
    /** Per patient id: what the patient list shows beyond the user record (population, RPM, alerts, providers). */
    private final Map<Object, Map<String, Object>> patientRecords = new ConcurrentHashMap<>();
    /** Per provider id: permission name to access level. */
    private final Map<Object, Map<String, String>> accessLevels = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> populations = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> alertStatuses = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> noteCategories = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> reasonsForVisit = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> vitalUnits = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> vitalValidations = new CopyOnWriteArrayList<>();
    /** Per patient id: the patient's notes (medical records), oldest first; a deleted note stays, marked. */
    private final Map<String, List<Map<String, Object>>> medRecords = new ConcurrentHashMap<>();
    /** The note templates (each with the category ids it is offered under). */
    private final List<Map<String, Object>> noteTemplates = new CopyOnWriteArrayList<>();
    private int lastNoteId;
    /** The patients' alerts, newest last. */
    private final List<Map<String, Object>> alerts = new CopyOnWriteArrayList<>();
    private long createdClock = System.currentTimeMillis() - 86_400_000L;

    /** The part each backend serves with (a test reaches the data it holds through of(backend)). */
    private static final Map<BackendServer, HomeRoutes> PARTS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public HomeRoutes(BackendServer backend) {
        this.backend = backend;
        PARTS.put(backend, this);
        // The practice's configuration: alert statuses, note categories and vital settings it starts with.
        alertStatuses.add(record("alert_status_id", 1, "name", "New", "type", "open"));
        alertStatuses.add(record("alert_status_id", 2, "name", "Acknowledged", "type", "open"));
        alertStatuses.add(record("alert_status_id", 3, "name", "Resolved", "type", "closed"));
        noteCategories.add(record("id", 1, "title", "General", "is_default", 1));
        noteCategories.add(record("id", 2, "title", "Follow-up", "is_default", 0));
        vitalUnits.add(record("param", "weight", "description", "Weight unit", "value", "lbs"));
        vitalUnits.add(record("param", "height", "description", "Height unit", "value", "ft"));
        vitalUnits.add(record("param", "temperature", "description", "Temperature unit", "value", "F"));
        vitalUnits.add(record("param", "blood_glucose", "description", "Blood glucose unit", "value", "mg/dL"));
        // The ranges ("min,max") the vital entry screens check a typed value against, by the params they read.
        vitalValidations.add(record("param", "bp_systolic_validation", "description", "Systolic", "value", "60,190"));
        vitalValidations.add(record("param", "bp_diastolic_validation", "description", "Diastolic", "value", "40,110"));
        vitalValidations.add(record("param", "heartrate_validation", "description", "Heart rate", "value", "30,250"));
        vitalValidations.add(record("param", "oxygen_validation", "description", "Oxygen saturation", "value", "90,110"));
        vitalValidations.add(record("param", "blood_sugar_validation", "description", "Blood sugar", "value", "100,1000"));
        vitalValidations.add(record("param", "respiration_validation", "description", "Respiration", "value", "1,50"));
        vitalValidations.add(record("param", "hba1c_validation", "description", "HbA1c", "value", "1,50"));
    }

    /** The range ("min,max") stored under a vital validation param, or null where none is. */
    public String validation(String param) {
        for (Map<String, Object> validation : vitalValidations) {
            if (validation.get("param").equals(param)) return String.valueOf(validation.get("value"));
        }
        return null;
    }

    /** The home part that backend serves with. */
    public static HomeRoutes of(BackendServer backend) {
        return PARTS.get(backend);
    }

    /** Adds a population (a group patients belong to); returns its id. */
    public int addPopulation(String name) {
        int id = populations.size() + 1;
        populations.add(record("id", id, "population_name", name));
        return id;
    }

    /** Puts the patient with this email in a population. */
    public void addToPopulation(String email, int populationId) {
        List<Object> ids = listOf(patientRecord(userByEmail(email)), "population_id");
        if (!ids.contains(populationId)) ids.add(populationId);
    }

    /** Sets a patient's RPM (remote monitoring) status and alert counts. */
    public void setMonitoring(String email, boolean rpm, int highAlerts, int mediumAlerts) {
        Map<String, Object> patient = patientRecord(userByEmail(email));
        patient.put("rpm_status", rpm);
        patient.put("vitals_high_count", highAlerts);
        patient.put("vitals_medium_count", mediumAlerts);
    }

    /** Assigns a provider to a patient (both by email); the first one assigned is the primary provider. */
    public void assignProvider(String patientEmail, String providerEmail) {
        Map<String, Object> patient = patientRecord(userByEmail(patientEmail));
        Object providerId = userByEmail(providerEmail).get("id");
        List<Object> providers = listOf(patient, "assigned_providers");
        providers.add(record("provider_id", providerId, "patient_id", patient.get("id"), "is_primary", providers.isEmpty()));
    }

    /** Raises an alert for a patient (alert_type "high" or "medium"); it counts in the patient's alert counts. */
    public void addAlert(String patientEmail, String alertType, String category, String text) {
        Map<String, Object> user = userByEmail(patientEmail);
        Map<String, Object> patient = patientRecord(user);
        String countKey = "high".equals(alertType) ? "vitals_high_count" : "vitals_medium_count";
        patient.put(countKey, (Integer) patient.get(countKey) + 1);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        alerts.add(record("id", alerts.size() + 1, "alert_type", alertType, "alert_category", category, "alert_text", text,
                "type", category, "sub_type", category, "user_id", user.get("id"), "alert_status", 1, "consecutive_alert", 1,
                "created_at", now, "updated_at", now, "user_first_name", user.get("first_name"), "user_last_name", user.get("last_name")));
    }

    /** Sets one of a provider's access levels (permission name, e.g. "appointments", to a level, e.g. "no_access"). */
    public void setAccessLevel(String providerEmail, String permission, String level) {
        levelsOf(userByEmail(providerEmail).get("id")).put(permission, level);
    }

    // ---- the practices (customers) each user works in ----
    /** Per user email: the practices the user works in, in the order added. */
    private final Map<String, List<Map<String, Object>>> practices = new ConcurrentHashMap<>();
    /** Every practice, by its code. */
    private final Map<String, Map<String, Object>> practicesByCode = new ConcurrentHashMap<>();

    /** Adds a practice (by its code and name; the same code is the same practice) that the user with this email works in. */
    public synchronized void addPractice(String email, String code, String name) {
        Map<String, Object> practice = practicesByCode.computeIfAbsent(code, c -> record("id", practicesByCode.size() + 1,
                "unique_code", c, "customer_name", name, "is_default", false, "logo_url", "", "country_code", "US"));
        practices.computeIfAbsent(email, e -> new CopyOnWriteArrayList<>()).add(practice);
    }

    /** The practices of this user (what the sign-in reply carries as its customers). */
    public List<Map<String, Object>> practicesOf(Map<String, Object> user) {
        return new ArrayList<>(practices.getOrDefault(String.valueOf(user.get("email_id")), List.of()));
    }

    @Override
    public Object serve(Request r) {
        String path = r.path;
        Object alertNotes = alertNotes(r);
        if (alertNotes != null) return alertNotes;
        switch (path) {
            case "/api/permissions/access-levels": {
                if (r.user == null) return BackendServer.error("Sign in first.");
                List<Map<String, Object>> list = new ArrayList<>();
                levelsOf(r.user.get("id")).forEach((name, level) -> list.add(record("permission_name", name, "access_level", level)));
                return BackendServer.ok(list);
            }
            case "/api/patients/populations":
                return BackendServer.ok(new ArrayList<>(populations));
            case "/api/patients/chunk-list":
                return patientChunk(r);
            case "/api/alerts/status":
                return BackendServer.ok(new ArrayList<>(alertStatuses));
            case "/api/note/categories":
                return BackendServer.ok(new ArrayList<>(noteCategories));
            case "/api/patients/storemedrecord":
                return storeMedRecord(r);
            case "/api/patients/deletemedrecord":
                return deleteMedRecord(r);
            case "/api/note/templates": {
                String category = r.param("category_id");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> template : noteTemplates) {
                    if (listOf(template, "category_ids").stream().anyMatch(id -> String.valueOf(id).equals(category))) list.add(template);
                }
                return BackendServer.ok(list);
            }
            case "/api/note/category/save-template":
                return saveNoteTemplate(r);
            case "/api/config/reason-for-visit":
                return BackendServer.ok(new ArrayList<>(reasonsForVisit));
            case "/api/config/reason-for-visits/create": {
                String reason = r.param("reason_for_visit");
                if (reason.isEmpty()) return BackendServer.error("A reason for visit is required.");
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                Map<String, Object> added = record("id", reasonsForVisit.size() + 1, "reason_for_visit", reason,
                        "created_at", now, "updated_at", now, "created_by", r.user == null ? null : r.user.get("id"));
                reasonsForVisit.add(added);
                return BackendServer.ok(added);
            }
            case "/api/configurations/title/vitaluom":
                return BackendServer.ok(new ArrayList<>(vitalUnits));
            case "/api/configurations/title/vital_validation":
                return BackendServer.ok(new ArrayList<>(vitalValidations));
            case "/api/users/update":
                return updateProfile(r);
            case "/api/doctodoor/user/logout":
                if (r.user == null) return BackendServer.error("Sign in first.");
                return BackendServer.ok(record("message", "Signed out."));
            default:
                break;
        }
        if (path.matches("/api/patients/alerts/latest/[^/]+/[0-9]+/[0-9]+")) {
            // allpatients: every patient's alerts; assignedpatients: those of the signed-in provider's patients
            if (r.user == null) return BackendServer.error("Sign in first.");
            String[] parts = path.split("/");
            int pageSize = Math.max(1, Integer.parseInt(parts[6]));
            int page = Math.max(1, Integer.parseInt(parts[7]));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> alert : alerts) {
                if ("assignedpatients".equals(parts[5])) {
                    Map<String, Object> patient = userById(String.valueOf(alert.get("user_id")));
                    if (patient == null || listOf(patientRecord(patient), "assigned_providers").stream()
                            .noneMatch(a -> String.valueOf(((Map<?, ?>) a).get("provider_id")).equals(String.valueOf(r.user.get("id"))))) continue;
                }
                list.add(0, alert);
            }
            Map<String, Object> reply = BackendServer.ok(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * pageSize), Math.min(list.size(), page * pageSize))));
            reply.put("total_alerts", list.size());
            return reply;
        }
        if (path.matches("/api/service/v3/patients/everything-all/[0-9]+")) return everythingAll(r, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
        if (path.matches("/api/get/customer/assigned/[^/]+")) {
            // the practices the provider works in
            Map<String, Object> user = userById(path.substring(path.lastIndexOf('/') + 1));
            return user == null ? BackendServer.error("No such user.") : BackendServer.ok(practicesOf(user));
        }
        if (path.matches("/api/users/[^/]+/profile")) {
            Map<String, Object> user = userById(path.split("/")[3]);
            return user == null ? BackendServer.error("No such user.") : BackendServer.ok(publicView(user));
        }
        if (path.matches("/api/patients/patientprofile/[^/]+")) {
            Map<String, Object> user = userById(path.substring(path.lastIndexOf('/') + 1));
            if (user == null || !"patient".equals(user.get("user_type"))) return BackendServer.error("No such patient.");
            return BackendServer.ok(patientRow(user));
        }
        if (path.matches("/api/patients/loadmedrecords/[^/]+")) {
            if (r.user == null) return BackendServer.error("Sign in first.");
            String patientId = path.substring(path.lastIndexOf('/') + 1);
            Map<String, Object> user = userById(patientId);
            if (user == null || !"patient".equals(user.get("user_type"))) return BackendServer.error("No such patient.");
            // newest first
            List<Map<String, Object>> notes = new ArrayList<>(medRecords.getOrDefault(patientId, List.of()));
            java.util.Collections.reverse(notes);
            return BackendServer.ok(record("med_records", notes, "user_id", patientId, "table_name", "patient_med_records"));
        }
        if (path.matches("/api/patients/assignedproviders/[^/]+")) {
            Map<String, Object> user = userById(path.substring(path.lastIndexOf('/') + 1));
            if (user == null || !"patient".equals(user.get("user_type"))) return BackendServer.error("No such patient.");
            List<Map<String, Object>> providers = new ArrayList<>();
            for (Object item : listOf(patientRecord(user), "assigned_providers")) {
                Map<?, ?> assignment = (Map<?, ?>) item;
                Map<String, Object> provider = userById(String.valueOf(assignment.get("provider_id")));
                if (provider == null) continue;
                Map<String, Object> row = publicView(provider);
                row.put("name_with_title", provider.get("full_name"));
                row.put("is_primary", assignment.get("is_primary"));
                row.put("provider_type", Boolean.TRUE.equals(assignment.get("is_primary")) ? "primary" : "other");
                providers.add(row);
            }
            return BackendServer.ok(providers);
        }
        return null;
    }

    /** The patient list: search, filters, sort and page as PatientChunkListRequest sends them. */
    private Object patientChunk(Request r) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        JsonObject request = r.json();
        String search = BackendServer.text(request, "searchText").toLowerCase(Locale.ROOT);
        int population = request.has("population") && !request.get("population").isJsonNull() ? request.get("population").getAsInt() : 0;
        Boolean rpm = request.has("rpm_status") && !request.get("rpm_status").isJsonNull() ? request.get("rpm_status").getAsBoolean() : null;
        boolean mine = "my_patients".equals(BackendServer.text(request, "patients"));
        // the patients of the practices the provider works in (a provider placed in none, as users start here, sees every patient)
        List<Object> practiceCodes = new ArrayList<>();
        for (Map<String, Object> practice : practicesOf(r.user)) practiceCodes.add(practice.get("unique_code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : backend.users()) {
            if (!"patient".equals(user.get("user_type"))) continue;
            if (!practiceCodes.isEmpty() && !practiceCodes.contains(user.get("customer_code"))) continue;
            Map<String, Object> row = patientRow(user);
            if (!search.isEmpty() && !(String.valueOf(row.get("full_name")) + " " + row.get("email_id") + " " + row.get("phone1"))
                    .toLowerCase(Locale.ROOT).contains(search)) continue;
            if (population != 0 && !((List<?>) row.get("population_id")).contains(population)) continue;
            if (rpm != null && !rpm.equals(row.get("rpm_status"))) continue;
            if (mine && ((List<?>) row.get("assigned_providers")).stream()
                    .noneMatch(a -> String.valueOf(((Map<?, ?>) a).get("provider_id")).equals(String.valueOf(r.user.get("id"))))) continue;
            rows.add(row);
        }
        rows.sort(patientOrder(request));
        int perPage = request.has("per_page") && !request.get("per_page").isJsonNull() ? Math.max(1, request.get("per_page").getAsInt()) : 20;
        int page = request.has("page_number") && !request.get("page_number").isJsonNull() ? Math.max(1, request.get("page_number").getAsInt()) : 1;
        int lastPage = Math.max(1, (rows.size() + perPage - 1) / perPage);
        List<Map<String, Object>> pageRows = rows.subList(Math.min(rows.size(), (page - 1) * perPage), Math.min(rows.size(), page * perPage));
        Map<String, Object> reply = BackendServer.ok(new ArrayList<>(pageRows));
        reply.put("total_patients", rows.size());
        reply.put("current_page", page);
        reply.put("last_page", lastPage);
        reply.put("per_page", perPage);
        return reply;
    }

    /** The order a patient list request's sort asks for (key: name, high_alert, medium_alert, else newest; order -1 reversed). */
    private static Comparator<Map<String, Object>> patientOrder(JsonObject request) {
        JsonObject sort = request.has("sort") && request.get("sort").isJsonObject() ? request.getAsJsonObject("sort") : new JsonObject();
        String key = BackendServer.text(sort, "key");
        Comparator<Map<String, Object>> order;
        switch (key) {
            case "name":
                order = Comparator.comparing(row -> String.valueOf(row.get("full_name")).toLowerCase(Locale.ROOT));
                break;
            case "high_alert":
                order = Comparator.comparing(row -> (Integer) row.get("vitals_high_count"));
                break;
            case "medium_alert":
                order = Comparator.comparing(row -> (Integer) row.get("vitals_medium_count"));
                break;
            default:
                order = Comparator.comparing(row -> String.valueOf(row.get("created_at_utc")));
        }
        return "-1".equals(BackendServer.text(sort, "order")) ? order.reversed() : order;
    }

    /**
     * service/v3/patients/everything-all/{page}: the combined home's patient list, the patients of every practice the
     * signed-in provider works in (or of the practice practice_id names), each with its practice's name, searched,
     * sorted as the patient list is (patientOrder) and paged (AllPatientChunkListRequest).
     */
    private Object everythingAll(Request r, int page) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        JsonObject request = r.json();
        String practiceId = BackendServer.text(request, "practice_id");
        String search = BackendServer.text(request, "searchText").toLowerCase(Locale.ROOT);
        Map<String, Object> practiceByCode = new LinkedHashMap<>();
        for (Map<String, Object> practice : practicesOf(r.user)) {
            if (practiceId.isEmpty() || "all".equals(practiceId) || practiceId.equals(String.valueOf(practice.get("id")))) practiceByCode.put((String) practice.get("unique_code"), practice);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : backend.users()) {
            Map<?, ?> practice = (Map<?, ?>) practiceByCode.get(String.valueOf(user.get("customer_code")));
            if (!"patient".equals(user.get("user_type")) || practice == null) continue;
            Map<String, Object> row = patientRow(user);
            row.put("customer_name", practice.get("customer_name"));
            if (search.isEmpty() || (row.get("full_name") + " " + row.get("email_id")).toLowerCase(Locale.ROOT).contains(search)) rows.add(row);
        }
        rows.sort(patientOrder(request));
        int perPage = 20, from = Math.min(rows.size(), (Math.max(1, page) - 1) * perPage);
        return BackendServer.ok(record("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + perPage))), "total_patients", rows.size(),
                "current_page", page, "last_page", Math.max(1, (rows.size() + perPage - 1) / perPage), "per_page", perPage));
    }

    /** patients/storemedrecord: a note on a patient (AddNoteRequest), written by the signed-in provider. */
    private Object storeMedRecord(Request r) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        String patientId = r.param("user_id");
        String text = r.param("record");
        Map<String, Object> user = userById(patientId);
        if (user == null || !"patient".equals(user.get("user_type"))) return BackendServer.error("No such patient.");
        if (text.isEmpty()) return BackendServer.error("A note is required.");
        String categoryId = r.param("note_category_id");
        int category = categoryId.matches("[0-9]+") ? Integer.parseInt(categoryId) : 0;
        if (noteCategories.stream().noneMatch(c -> ((Integer) c.get("id")) == category)) return BackendServer.error("Choose a note category.");
        String now = now();
        Map<String, Object> note;
        synchronized (this) {
            note = record("id", ++lastNoteId, "user_id", Integer.parseInt(patientId), "record", text, "markdown_record", text,
                    "note_category_id", category, "note_template_id", r.json().has("note_template_id") && !r.json().get("note_template_id").isJsonNull() ? r.json().get("note_template_id").getAsInt() : null,
                    "created_by", r.user.get("full_name"), "created_by_img", r.user.get("photo"), "created_at", now,
                    "deleted_by", null, "deleted_at", null);
            medRecords.computeIfAbsent(patientId, id -> new CopyOnWriteArrayList<>()).add(note);
        }
        return BackendServer.ok(note);
    }

    /** patients/deletemedrecord: the note stays in the patient's list, marked deleted by the signed-in provider. */
    private Object deleteMedRecord(Request r) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        String id = r.param("id");
        for (List<Map<String, Object>> notes : medRecords.values()) {
            for (Map<String, Object> note : notes) {
                if (!String.valueOf(note.get("id")).equals(id)) continue;
                if (note.get("deleted_at") != null) return BackendServer.error("The note was deleted already.");
                note.put("deleted_at", now());
                note.put("deleted_by", r.user.get("full_name"));
                return BackendServer.ok(note);
            }
        }
        return BackendServer.error("No such note.");
    }

    /** note/category/save-template: a note template (SaveNoteTemplateRequest), new or (with an id) changed. */
    private Object saveNoteTemplate(Request r) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        JsonObject request = r.json();
        String text = BackendServer.text(request, "template");
        if (text.isEmpty()) return BackendServer.error("A template is required.");
        List<Object> categories = new CopyOnWriteArrayList<>();
        if (request.has("category_ids") && request.get("category_ids").isJsonArray()) request.getAsJsonArray("category_ids").forEach(c -> categories.add(c.getAsInt()));
        String title = BackendServer.text(request, "title");
        if (title.isEmpty()) title = text.split("\\R", 2)[0];
        String id = BackendServer.text(request, "id");
        for (Map<String, Object> template : noteTemplates) {
            if (String.valueOf(template.get("id")).equals(id)) {
                template.put("title", title);
                template.put("description", text);
                template.put("category_ids", categories);
                return BackendServer.ok(template);
            }
        }
        Map<String, Object> template = record("id", noteTemplates.size() + 1, "title", title, "description", text, "category_ids", categories,
                "note_categories_name", noteCategories.stream().filter(c -> categories.contains(c.get("id"))).map(c -> String.valueOf(c.get("title"))).reduce((a, b) -> a + ", " + b).orElse(""),
                "is_edit_mode", false);
        noteTemplates.add(template);
        return BackendServer.ok(template);
    }

    /** The time now as the notes carry it (the server's local time). */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** users/update: the signed-in user's profile fields that the request carries. */
    private Object updateProfile(Request r) {
        if (r.user == null) return BackendServer.error("Sign in first.");
        JsonObject request = r.json();
        // the photo as the app sends it, an image's data URI (data:image/jpeg;base64,...): kept when it holds an image's bytes
        String photo = BackendServer.text(request, "photo");
        if (!photo.isEmpty()) {
            byte[] image;
            try {
                image = java.util.Base64.getDecoder().decode(photo.replaceFirst("^data:image/[^;,]+;base64,", "").replaceAll("\\s", ""));
            } catch (IllegalArgumentException notBase64) {
                image = null;
            }
            if (image == null || !photo.startsWith("data:image/")) return BackendServer.error("The photo is not an image.");
            if (image.length > 0) r.user.put("photo", photo);
        }
        for (String field : new String[]{"first_name", "last_name", "phone1", "birth_date", "gender", "title", "address1", "city", "state", "zip"}) {
            if (request.has(field) && !request.get(field).isJsonNull()) r.user.put(field, request.get(field).getAsString().trim());
        }
        r.user.put("full_name", (r.user.get("first_name") + " " + r.user.get("last_name")).trim());
        return BackendServer.ok(publicView(r.user));
    }

    // An alert's status pages: comments that move an alert to a status, the alert's comments, and the patient's alert
    // readings by the type of their alerts' status.
    /** Per alert id: the comments written on the alert, oldest first. */
    private final Map<String, List<Map<String, Object>>> alertComments = new ConcurrentHashMap<>();

    /** The patients' alerts, newest last (a test reads an alert's status). */
    public List<Map<String, Object>> alerts() {
        return alerts;
    }

    /** patients/alerts/comment, patients/alerts/{id}/comments and patients/{id}/historicalreadings/{status type}; null for another path. */
    private Object alertNotes(Request r) {
        String path = r.path;
        if (path.equals("/api/patients/alerts/comment")) {
            if (r.user == null) return BackendServer.error("Sign in first.");
            Map<String, Object> alert = alerts.stream().filter(a -> String.valueOf(a.get("id")).equals(r.param("id"))).findFirst().orElse(null);
            if (alert == null) return BackendServer.error("No such alert.");
            String text = r.param("comment");
            if (text.isEmpty()) return BackendServer.error("A comment is required.");
            Map<String, Object> category = noteCategories.stream().filter(c -> String.valueOf(c.get("id")).equals(r.param("note_category_id"))).findFirst().orElse(null);
            if (category == null) return BackendServer.error("Choose a note category.");
            if (alertStatuses.stream().noneMatch(s -> String.valueOf(s.get("alert_status_id")).equals(r.param("alert_status")))) return BackendServer.error("No such alert status.");
            String now = now();
            List<Map<String, Object>> comments = alertComments.computeIfAbsent(String.valueOf(alert.get("id")), id -> new CopyOnWriteArrayList<>());
            Map<String, Object> comment;
            synchronized (this) {
                comment = record("id", ++lastNoteId, "note_category_id", category.get("id"), "created_by", r.user.get("full_name"),
                        "created_at", now, "created_at_utc", now, "record", text, "markdown_record", text, "note_category", List.of(category));
            }
            comments.add(comment);
            alert.put("alert_status", Integer.parseInt(r.param("alert_status")));
            alert.put("comment", text);
            alert.put("commenter", r.user.get("full_name"));
            alert.put("comment_created_at", now);
            alert.put("updated_at", now);
            return BackendServer.ok(comment);
        }
        if (path.matches("/api/patients/alerts/[^/]+/comments")) {
            return BackendServer.ok(new ArrayList<>(alertComments.getOrDefault(path.split("/")[4], List.of())));
        }
        if (path.matches("/api/patients/[^/]+/historicalreadings/[^/]+")) {
            String[] parts = path.split("/");
            List<Map<String, Object>> readings = new ArrayList<>();
            for (Map<String, Object> alert : alerts) {
                if (!String.valueOf(alert.get("user_id")).equals(parts[3])) continue;
                Object status = alert.get("alert_status");
                if (alertStatuses.stream().noneMatch(s -> s.get("alert_status_id").equals(status) && parts[5].equals(s.get("type")))) continue;
                readings.add(0, record("date", alert.get("created_at"), "data", alert.get("alert_text"), "unit", "", "type", alert.get("type"),
                        "alert_type", alert.get("alert_type"), "alert_text", alert.get("alert_text")));
            }
            return BackendServer.ok(record("type", parts[5], "readings", readings));
        }
        return null;
    }

    /** A patient as the patient list shows it: the user record and what this part holds for it. */
    private Map<String, Object> patientRow(Map<String, Object> user) {
        Map<String, Object> row = publicView(user);
        row.putAll(patientRecord(user));
        return row;
    }

    private synchronized Map<String, Object> patientRecord(Map<String, Object> user) {
        return patientRecords.computeIfAbsent(user.get("id"), id -> {
            Map<String, Object> extra = new LinkedHashMap<>();
            SimpleDateFormat format = new SimpleDateFormat(CHUNK_DATE, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // registered in id order: a later id is a newer patient
            extra.put("created_at_utc", format.format(new Date(createdClock + Long.parseLong(String.valueOf(id)) * 60_000L)));
            extra.put("population_id", new CopyOnWriteArrayList<>());
            extra.put("population_name", "");
            extra.put("rpm_status", false);
            extra.put("vitals_high_count", 0);
            extra.put("vitals_medium_count", 0);
            extra.put("followup_high_count", 0);
            extra.put("followup_medium_count", 0);
            extra.put("assigned_providers", new CopyOnWriteArrayList<>());
            extra.put("status", "active");
            return extra;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Map<String, Object> record, String key) {
        return (List<Object>) record.get(key);
    }

    private Map<String, String> levelsOf(Object userId) {
        return accessLevels.computeIfAbsent(String.valueOf(userId), id -> new LinkedHashMap<>());
    }

    private Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : backend.users()) if (email.equals(user.get("email_id"))) return user;
        throw new IllegalArgumentException("no user registered with " + email);
    }

    private Map<String, Object> userById(String id) {
        for (Map<String, Object> user : backend.users()) if (String.valueOf(user.get("id")).equals(id)) return user;
        return null;
    }

    private static Map<String, Object> publicView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        return view;
    }

    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return record;
    }
}
