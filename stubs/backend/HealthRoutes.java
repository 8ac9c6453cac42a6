package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see BackendServer): the patients' health data. It serves the vital
 * readings a screen logs (patients/protocoldata: blood pressure, blood sugar, pulse-ox, weight,
 * temperature, heart rate, respiration, HbA1c, body measurements), each vital's list of a patient
 * (the latest records, or those of a date range), the ECG recordings (patient/ecg/store, the
 * recordings list and one recording), the patient's goals (none are set here, so they answer an
 * empty list), the patient's nights of sleep (a night the patient's device sends is stored under
 * its sleep_date; the lists give those of a date range), and the food diary (a day's entries, adding an entry, deleting one).
 * Everything is held in memory as it was sent.
 */
public final class HealthRoutes implements Routes {

    private static final Pattern BY_KIND_FIRST = Pattern.compile(
            "/api/patients/(bloodpressuredata|bloodsugardata|pulseoxdata|weightdata)/(\\d+)(?:/([^/]+)/([^/]+))?(/combine)?");
    private static final Pattern BY_PATIENT_FIRST = Pattern.compile(
            "/api/patients/(\\d+)/(steps|respiration-data|stress-data|staircase|temperaturedata|body-measurements/all|bodyfat|bmi|hba1c-data|ecgrecords|goals/all)(?:/latest)?(?:/([^/]+)/([^/]+))?");
    private static final Pattern ECG_READING = Pattern.compile("/api/patients/(\\d+)/ecg-reading/(\\d+)");
    private static final Pattern SLEEP = Pattern.compile("(?:/api)?/api/doctodoor/service/v1/patients/(\\d+)/sleep(?:/([^/]+)/([^/]+))?");
    private static final Pattern FOOD_DAY = Pattern.compile("(?:/api)?/api/doctodoor/service/v1/patients/([^/]+)/fooddiary/([^/]+)");
    private static final Pattern FOOD_ENTRY = Pattern.compile("(?:/api)?/api/doctodoor/service/v1/patients/fooddiary(?:/([^/]+))?");

    /** Which list holds a logged vital (the request's subtype): the path part its list is read from. */
    private static final Map<String, String> LIST_OF_SUBTYPE = new LinkedHashMap<>();

    static {
        LIST_OF_SUBTYPE.put("bp", "bloodpressuredata");
        LIST_OF_SUBTYPE.put("gluco", "bloodsugardata");
        LIST_OF_SUBTYPE.put("pulse-ox", "pulseoxdata");
        LIST_OF_SUBTYPE.put("weight", "weightdata");
        LIST_OF_SUBTYPE.put("temperature", "temperaturedata");
        LIST_OF_SUBTYPE.put("heartrate", "heartrate");
        LIST_OF_SUBTYPE.put("respiration", "respiration-data");
        LIST_OF_SUBTYPE.put("hba1c", "hba1c-data");
        LIST_OF_SUBTYPE.put("body_measurement", "body-measurements/all");
    }

    /** The vital validation param whose range holds each field of a reading, as the entry screens read them. */
    private static final Map<String, String> RANGE_OF_FIELD = new LinkedHashMap<>();

    static {
        RANGE_OF_FIELD.put("systolic", "bp_systolic_validation");
        RANGE_OF_FIELD.put("diastolic", "bp_diastolic_validation");
        RANGE_OF_FIELD.put("pulse_rate", "heartrate_validation");
        RANGE_OF_FIELD.put("pulse", "heartrate_validation");
        RANGE_OF_FIELD.put("sp_o2", "oxygen_validation");
        RANGE_OF_FIELD.put("blood_sugar", "blood_sugar_validation");
        RANGE_OF_FIELD.put("respiration", "respiration_validation");
        RANGE_OF_FIELD.put("hba1c", "hba1c_validation");
    }

    private final BackendServer backend;
    /** Every stored reading: its fields as sent, with "list" (the path part), "patient", "id" and "created_at". */
    private final List<Map<String, Object>> readings = new ArrayList<>();
    /** Every stored ECG recording, as sent, with "id" and "created_at". */
    private final List<Map<String, Object>> ecgRecords = new ArrayList<>();
    /** Every food diary entry, as sent, with "id" and "createdAt". */
    private final List<Map<String, Object>> foodEntries = new ArrayList<>();
    private int nextId = 1;

    public HealthRoutes(BackendServer backend) {
        this.backend = backend;
    }

    /** The stored readings of a patient's list (the path part, e.g. "bloodpressuredata"), oldest first. */
    public synchronized List<Map<String, Object>> readings(String patientId, String list) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> reading : readings) {
            if (reading.get("patient").equals(patientId) && reading.get("list").equals(list)) found.add(reading);
        }
        return found;
    }

    @Override
    public synchronized Object serve(Request r) {
        Matcher m;
        if (r.path.equals("/api/patients/protocoldata") && r.method.equals("POST")) return logVital(r.json());
        if (r.path.equals("/api/patient/ecg/store") && r.method.equals("POST")) return storeEcg(r.json());
        if ((m = BY_KIND_FIRST.matcher(r.path)).matches()) {
            String list = m.group(5) != null ? "heartrate" : m.group(1);
            return BackendServer.ok(dataObject(list, select(m.group(2), list, m.group(3), m.group(4), r.param("records"))));
        }
        if ((m = BY_PATIENT_FIRST.matcher(r.path)).matches()) {
            String list = m.group(2);
            if (list.equals("ecgrecords")) return BackendServer.ok(selectFrom(ecgRecords, m.group(1), m.group(3), m.group(4), r.param("records")));
            return BackendServer.ok(select(m.group(1), list, m.group(3), m.group(4), r.param("records")));
        }
        if ((m = ECG_READING.matcher(r.path)).matches()) {
            for (Map<String, Object> record : ecgRecords) {
                if (record.get("user_id").equals(m.group(1)) && String.valueOf(record.get("id")).equals(m.group(2))) return BackendServer.ok(record);
            }
            return BackendServer.error("No ECG recording has this id.");
        }
        if ((m = SLEEP.matcher(r.path)).matches() && r.method.equals("POST") && m.group(2) == null) return storeNight(m.group(1), r.json());
        if ((m = SLEEP.matcher(r.path)).matches()) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("error", false);
            reply.put("response", select(m.group(1), "sleep", m.group(2), m.group(3), ""));
            return reply;
        }
        if ((m = FOOD_DAY.matcher(r.path)).matches() && r.method.equals("GET")) {
            List<Map<String, Object>> day = new ArrayList<>();
            for (Map<String, Object> entry : foodEntries) {
                if (entry.get("patientId").equals(m.group(1)) && String.valueOf(entry.get("log_date")).startsWith(m.group(2))) day.add(entry);
            }
            return foodReply(day);
        }
        if ((m = FOOD_ENTRY.matcher(r.path)).matches()) {
            if (r.method.equals("POST") && m.group(1) == null) return addFood(r);
            if (r.method.equals("DELETE") && m.group(1) != null) {
                String id = m.group(1);
                boolean removed = foodEntries.removeIf(entry -> entry.get("id").equals(id));
                if (!removed) return BackendServer.error("No food diary entry has this id.");
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("error", false);
                reply.put("message", "The food diary entry was deleted.");
                return reply;
            }
        }
        return null;
    }

    /** Stores one logged reading of a patient (the request's user_id) under the list of its subtype. */
    private Object logVital(JsonObject request) {
        String subtype = BackendServer.text(request, "subtype");
        String list = LIST_OF_SUBTYPE.get(subtype);
        String patient = BackendServer.text(request, "user_id");
        if (list == null) return BackendServer.error("Unknown vital type: " + subtype);
        if (patient.isEmpty()) return BackendServer.error("The patient is required.");
        Map<String, Object> reading = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (field.getValue().isJsonPrimitive()) reading.put(field.getKey(), field.getValue().getAsJsonPrimitive());
        }
        reading.put("list", list);
        reading.put("patient", patient);
        reading.put("id", nextId++);
        reading.put("created_at", now());
        // green where every value lies in its validation range, red where one is out of it
        reading.put("bullet_color", inRange(request) ? "#008000" : "#FF0000");
        if (subtype.equals("gluco")) reading.put("bsugar", reading.get("blood_sugar"));
        // a weight's list row names the patient's unit patient_unit (the one the patient chose, else the reading's) and
        // carries the weight in both units (0.453592 kg a pound)
        String unit = AccountRoutes.of(backend).preferredUnit(patient, "weight");
        if (subtype.equals("weight")) reading.put("patient_unit", unit != null ? unit : reading.get("unit"));
        if (subtype.equals("weight") && !BackendServer.text(request, "weight").isEmpty()) {
            double weight = Double.parseDouble(BackendServer.text(request, "weight"));
            boolean kg = BackendServer.text(request, "unit").equalsIgnoreCase("kg");
            reading.put("weight_kg", Math.round((kg ? weight : weight * 0.453592) * 100) / 100.0);
            reading.put("weight_lbs", Math.round((kg ? weight / 0.453592 : weight) * 100) / 100.0);
        }
        // a body measurement's list row carries each circumference in both units (2.54 cm an inch), from the unit it was logged in
        boolean inch = BackendServer.text(request, "original_submitted_unit").equalsIgnoreCase("inch");
        for (String part : subtype.equals("body_measurement") ? new String[] {"abdominal", "hips", "waist"} : new String[0]) {
            String value = BackendServer.text(request, part + "_circumference");
            if (value.isEmpty()) continue;
            double length = Double.parseDouble(value);
            reading.put(part + "_circumference_cms", Math.round((inch ? length * 2.54 : length) * 100) / 100.0);
            reading.put(part + "_circumference_inches", Math.round((inch ? length : length / 2.54) * 100) / 100.0);
        }
        readings.add(reading);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", "The reading was saved.");
        reply.put("time", reading.get("created_at"));
        reply.put("last_done_on", reading.get("created_at"));
        return BackendServer.ok(reply);
    }

    /** Whether each value of the reading that has a validation range lies within it. */
    private boolean inRange(JsonObject request) {
        for (Map.Entry<String, String> field : RANGE_OF_FIELD.entrySet()) {
            String value = BackendServer.text(request, field.getKey());
            String range = HomeRoutes.of(backend).validation(field.getValue());
            if (value.isEmpty() || range == null) continue;
            String[] bounds = range.split(",");
            double number = Double.parseDouble(value);
            if (number < Double.parseDouble(bounds[0]) || number > Double.parseDouble(bounds[1])) return false;
        }
        return true;
    }

    /** Stores one night of a patient as sent (sleep_date in the device's UTC form, e.g. 2026-12-14T06:30:00.000000Z). */
    private Object storeNight(String patient, JsonObject request) {
        String sleepDate = BackendServer.text(request, "sleep_date");
        if (sleepDate.length() < 10) return BackendServer.error("The night's sleep_date is required.");
        Map<String, Object> night = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : request.entrySet()) night.put(field.getKey(), field.getValue());
        night.put("list", "sleep");
        night.put("patient", patient);
        night.put("user_id", Integer.parseInt(patient));
        night.put("id", String.valueOf(nextId++));
        // the lists select a night by its date
        night.put("created_at", sleepDate.substring(0, 10) + " " + (sleepDate.length() >= 19 ? sleepDate.substring(11, 19) : "00:00:00"));
        readings.add(night);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", "The night was saved.");
        return BackendServer.ok(reply);
    }

    private Object storeEcg(JsonObject request) {
        String patient = BackendServer.text(request, "user_id");
        if (patient.isEmpty()) return BackendServer.error("The patient is required.");
        Map<String, Object> record = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : request.entrySet()) record.put(field.getKey(), field.getValue());
        record.put("user_id", patient);
        record.put("id", nextId++);
        record.put("created_at", now());
        ecgRecords.add(record);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", "The ECG recording was saved.");
        return BackendServer.ok(reply);
    }

    private Object addFood(Request r) {
        Map<String, Object> entry = new LinkedHashMap<>(multipart(r.body));
        if (String.valueOf(entry.getOrDefault("patientId", "")).isEmpty()) return BackendServer.error("The patient is required.");
        // The diary's entries name the sent display_time, jalbevanID and jalbevanName log_date, foodID and foodName.
        entry.put("log_date", entry.remove("display_time"));
        entry.put("foodID", entry.remove("jalbevanID"));
        entry.put("foodName", entry.remove("jalbevanName"));
        entry.put("selected_meal", Integer.parseInt(String.valueOf(entry.getOrDefault("selected_meal", "1"))));
        entry.put("id", String.valueOf(nextId++));
        entry.put("createdAt", now());
        foodEntries.add(entry);
        return foodReply(entry);
    }

    /** The food diary's replies carry their data under "response". */
    private static Map<String, Object> foodReply(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", false);
        reply.put("response", data);
        return reply;
    }

    /** The text parts of a multipart/form-data body by their names (a file part keeps its text as sent). */
    static Map<String, String> multipart(String body) {
        Map<String, String> parts = new LinkedHashMap<>();
        int lineEnd = body.indexOf("\r\n");
        if (!body.startsWith("--") || lineEnd < 0) return parts;
        String boundary = body.substring(0, lineEnd);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) continue;
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), value);
        }
        return parts;
    }

    private List<Map<String, Object>> select(String patient, String list, String from, String to, String records) {
        return selectFrom(readings(patient, list), patient, from, to, records);
    }

    /**
     * The rows of a patient, newest first: those created from..to (dates as yyyy-MM-dd, both days
     * included) when a range is given, else the latest `records` (all when no count is given).
     */
    private static List<Map<String, Object>> selectFrom(List<Map<String, Object>> rows, String patient, String from, String to, String records) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, Object> row = rows.get(i);
            Object owner = row.containsKey("patient") ? row.get("patient") : row.get("user_id");
            if (!patient.equals(String.valueOf(owner))) continue;
            String day = String.valueOf(row.get("created_at")).substring(0, 10);
            if (from != null && (day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0
                    || day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) continue;
            found.add(row);
        }
        if (from == null && !records.isEmpty()) {
            int count = Integer.parseInt(records);
            if (found.size() > count) return new ArrayList<>(found.subList(0, count));
        }
        return found;
    }

    /** The lists whose replies wrap the rows as {"data": [...]} (and the patient's unit where the model reads one). */
    private static Map<String, Object> dataObject(String list, List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
        if (list.equals("weightdata") || list.equals("bloodsugardata")) {
            data.put("patient_unit", rows.isEmpty() ? "" : String.valueOf(rows.get(0).get("unit")));
        }
        return data;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
