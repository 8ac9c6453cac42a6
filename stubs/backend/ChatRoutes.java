package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the backend stand-in (see BackendServer): chat. What it serves: over the socket (ChatSocket, which
 * it starts and points the app's socket setting, system property chat.server.url, at) the room lists
 * (mine, other providers', closed), joining a room, sending a message (stored in its room and pushed to the
 * room's other members; delivered to a member whose app is connected) and the read and delivery receipts (each
 * member's marks, sent to the other members as read-receipt events), the waiting room (visits patients asked for,
 * a provider opening one; an appointment's visit opened gives the appointment its encounter, which REST serves by
 * its number) and the chat bot's steps (run, save, after which it pushes the next step, history, stop); over REST a photo, video or file message
 * (the media uploaded, stored as a message of its room), the chat templates (list, store), the
 * encounter templates (list, store), the encounter list (socket), an encounter ended (socket; it leaves the waiting room) and an encounter's notes and codes, and the
 * ICD-10 and CPT code search of the codes it holds. Rooms and
 * messages come from the people it holds: openRoom, openEncounter, closeRoom, sendAs, readAs, requestVisit and
 * addChatBotStep do what the other side of a chat does. Contacting a provider for a patient: whether the patient has
 * an open encounter (socket), a new encounter asked for on the patient's behalf (REST). Video calls: a call's token,
 * random and bound to its room and user, which the video service (video.service.url, what the call SDK stand-in
 * joins and leaves rooms through) checks; a call rings the callee (its push); callFrom plays the patient calling.
 */
public final class ChatRoutes implements Routes {

    private final BackendServer backend;
    private final ChatSocket socket;
    private final AtomicInteger ids = new AtomicInteger(100);
    private final List<Map<String, Object>> rooms = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> encounters = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> chatTemplates = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> encounterTemplates = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> icdCodes = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> cptCodes = new CopyOnWriteArrayList<>();
    /** Each room's receipt marks: user id to {last delivered, last read} (epoch milliseconds). */
    private final Map<String, Map<String, long[]>> marks = new ConcurrentHashMap<>();
    /** Each patient's chat bot steps (user id to its actions, in the order the bot asks them). */
    private final Map<String, List<Map<String, Object>>> chatBot = new ConcurrentHashMap<>();

    /** The chat part of each backend (what a test of the chat screens seeds and reads). */
    private static final Map<BackendServer, ChatRoutes> PARTS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public static ChatRoutes of(BackendServer backend) {
        return PARTS.get(backend);
    }

    public ChatRoutes(BackendServer backend) {
        this.backend = backend;
        PARTS.put(backend, this);
        this.socket = new ChatSocket(this::userByToken);
        socket.on("room-listing", this::roomListing)
                .on("room-join", (user, data) -> BackendServer.ok(findRoom(text(data, "roomId"))))
                .on("message", this::message)
                .on("encounter-list", this::encounterList)
                .on("waiting-room", this::waitingRoom)
                .on("open-encounter", this::openWaitingEncounter)
                .on("chatBot-run", this::chatBotRun)
                .on("chatBot-save", this::chatBotSave)
                .on("chatBot-history", this::chatBotHistory)
                .on("chatBot-stop", (user, data) -> user == null ? BackendServer.error("authentication_failed") : BackendServer.ok("stopped"))
                .on("room-closed", this::closeConversation)
                .on("encounter-ended", this::endEncounter)
                .on("read-receipt", (user, data) -> receipt(user, data, true))
                .on("delivery-receipt", (user, data) -> receipt(user, data, false));
        // contacting a provider for a patient: the open-encounter check (the new encounter is created over REST)
        socket.on("check-encounter-status", this::checkEncounterStatus);
        // a call's requests between its two sides (an outgoing call announced, the call ended or declined)
        socket.on("video-request", this::videoRequest);
        // a provider takes over another provider's chat (the other chats' take-over)
        socket.on("room-refresh", this::takeOver);
        // a provider starts an appointment's chat from its row (the event and keys as the app names them)
        socket.on("timed-event", this::appointmentChat);
        try {
            System.setProperty("chat.server.url", socket.start());
        } catch (IOException e) {
            throw new IllegalStateException("the chat socket stand-in did not start", e);
        }
        // a small ICD-10 and CPT catalogue the code search looks in (addIcdCode / addCptCode add more)
        addIcdCode("J06.9", "Acute upper respiratory infection, unspecified");
        addIcdCode("I10", "Essential (primary) hypertension");
        addIcdCode("E11.9", "Type 2 diabetes mellitus without complications");
        addCptCode("99213", "Office or other outpatient visit, established patient, low complexity");
        addCptCode("99441", "Telephone evaluation and management service, 5-10 minutes");
    }

    public ChatSocket socket() {
        return socket;
    }

    /** A time as the app's server pattern reads it ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'": UTC, milliseconds), as a real server writes it. */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(Instant.now());
    }

    // ---- what the other side of a chat does -----------------------------------------------------

    /** Opens an active chat room of the patient with the providers (emails of registered users). */
    public Map<String, Object> openRoom(String patientEmail, String... providerEmails) {
        Map<String, Object> room = new LinkedHashMap<>();
        String now = now();
        room.put("id", "room" + ids.incrementAndGet());
        room.put("roomType", "chat");
        room.put("isActive", 1);
        room.put("isArchived", 0);
        room.put("createdAt", now);
        room.put("updatedAt", now);
        room.put("startTime", now);
        List<Map<String, Object>> members = new ArrayList<>();
        members.add(member(user(patientEmail)));
        for (String email : providerEmails) members.add(member(user(email)));
        room.put("members", members);
        room.put("createdBy", members.get(0).get("id"));
        room.put("total_encounters", 0);
        rooms.add(room);
        return room;
    }

    /** Opens an encounter (a visit with its complaint) in the room; it is the room's current encounter. */
    public Map<String, Object> openEncounter(String roomId, String complaint) {
        Map<String, Object> room = findRoom(roomId);
        Map<String, Object> encounter = new LinkedHashMap<>();
        String now = now();
        encounter.put("id", "enc" + ids.incrementAndGet());
        encounter.put("complaint", complaint);
        encounter.put("status", 1);
        encounter.put("room", roomId);
        encounter.put("members", room.get("members"));
        encounter.put("patient", ((List<?>) room.get("members")).get(0));
        encounter.put("createdAt", now);
        encounter.put("updatedAt", now);
        encounter.put("startTime", now);
        encounter.put("type", "chat");
        encounter.put("mode", "chat");
        for (String key : new String[]{"patientNotes", "presumptiveDiagnosis", "assessments", "recommendations", "followup", "reason"}) encounter.put(key, "");
        encounter.put("icd10_codes", new ArrayList<>());
        encounter.put("cpt_codes", new ArrayList<>());
        encounters.add(encounter);
        room.put("encounter", encounter);
        room.put("total_encounters", ((Integer) room.get("total_encounters")) + 1);
        return encounter;
    }

    /**
     * A patient asks for a visit: a request room of the patient alone with its encounter open (status 1, as the app's
     * waiting room reads them) and managed by nobody yet, which the waiting room lists until a provider opens it.
     */
    public Map<String, Object> requestVisit(String patientEmail, String complaint) {
        Map<String, Object> room = openRoom(patientEmail);
        room.put("encounterType", "encounters_requests");
        return openEncounter((String) room.get("id"), complaint);
    }

    /** A step the chat bot puts to the patient (type "message", "questionnaire", "vitals", ...), after the ones before it. */
    public Map<String, Object> addChatBotStep(String patientEmail, String chatBotType, String message) {
        Map<String, Object> patient = user(patientEmail);
        List<Map<String, Object>> steps = chatBot.computeIfAbsent(String.valueOf(patient.get("id")), id -> new CopyOnWriteArrayList<>());
        Map<String, Object> action = new LinkedHashMap<>();
        String now = now();
        action.put("id", "bot" + ids.incrementAndGet());
        action.put("action_id", steps.size() + 1);
        action.put("chatBot_type", chatBotType);
        action.put("message", message);
        action.put("userId", patient.get("id"));
        action.put("createdAt", now);
        action.put("updatedAt", now);
        steps.add(action);
        return action;
    }

    /** The chat bot steps of the patient, with what was answered (completedOn, data). */
    public List<Map<String, Object>> chatBotSteps(String patientEmail) {
        return new ArrayList<>(chatBot.getOrDefault(String.valueOf(user(patientEmail).get("id")), List.of()));
    }

    /** An encounter by its id (null when there is none). */
    public Map<String, Object> encounter(String id) {
        for (Map<String, Object> encounter : encounters) if (encounter.get("id").equals(id)) return encounter;
        return null;
    }

    /** A room by its id (null when there is none). */
    public Map<String, Object> room(String id) {
        return findRoom(id);
    }

    /** Closes a room: it moves to the closed list. */
    public void closeRoom(String roomId) {
        Map<String, Object> room = findRoom(roomId);
        room.put("isActive", 0);
        room.put("updatedAt", now());
    }

    /** A message written by the user with this email into the room: stored and pushed to the other members. */
    public Map<String, Object> sendAs(String email, String roomId, String text) {
        return store(user(email), findRoom(roomId), text, 1, "");
    }

    /** The user with this email opens the room on their side: the room's messages count as read by them now. */
    public void readAs(String email, String roomId) {
        mark(user(email), roomId, System.currentTimeMillis(), true);
    }

    /** The app of the user with this email gets the room's messages (without opening the chat): they count as delivered to them now. */
    public void deliverAs(String email, String roomId) {
        mark(user(email), roomId, System.currentTimeMillis(), false);
    }

    /** The messages of a room, oldest first. */
    public List<Map<String, Object>> messages(String roomId) {
        List<Map<String, Object>> inRoom = new ArrayList<>();
        for (Map<String, Object> message : messages) if (roomId.equals(message.get("room"))) inRoom.add(message);
        return inRoom;
    }

    /** A chat template of the practice (what the template screen's add stores). */
    public Map<String, Object> addChatTemplate(String title, String text) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", ids.incrementAndGet());
        entry.put("language_id", 1);
        entry.put("locale_code", "en");
        entry.put("title", title);
        entry.put("description", text);
        entry.put("updated_at", now());
        chatTemplates.add(entry);
        return entry;
    }

    /** The encounter templates stored so far. */
    public List<Map<String, Object>> encounterTemplates() {
        return new ArrayList<>(encounterTemplates);
    }

    public void addIcdCode(String code, String description) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", icdCodes.size() + 1);
        entry.put("code", code);
        entry.put("short_description", description);
        entry.put("long_description", description);
        icdCodes.add(entry);
    }

    public void addCptCode(String code, String description) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", cptCodes.size() + 1);
        entry.put("code", code);
        entry.put("description", description);
        cptCodes.add(entry);
    }

    // ---- REST ---------------------------------------------------------------------------------------

    @Override
    public Object serve(Request r) {
        switch (r.path) {
            case "/api/chat-socket/user":
                // the socket stand-in asks who a token belongs to (the token check sign-in set up)
                return r.user == null ? BackendServer.error("Unauthenticated.") : BackendServer.ok(r.user.get("id"));
            case "/api/chat-templates/list":
                return BackendServer.ok(newerThan(chatTemplates, r.param("last_update_date")));
            case "/api/chat-templates/store":
                return storeChatTemplate(r);
            case "/api/encounter-templates/list":
                return BackendServer.ok(newerThan(encounterTemplates, r.param("last_update_date")));
            case "/api/encounter-templates/store":
                return storeEncounterTemplate(r);
            case "/api/patient/encounter-icd10-codes/create":
                return addCode(r, "icd10_code", "icd10_codes");
            case "/api/patient/encounter-cpt-codes/create":
                return addCode(r, "cpt_code", "cpt_codes");
            case "/api/patient/encounter-icd10-code/delete":
                return deleteCode(r, "icd10_code", "icd10_codes");
            case "/api/patient/encounter-cpt-code/delete":
                return deleteCode(r, "cpt_code_id", "cpt_codes");
            case "/api/chat/upload-media":
                return uploadMedia(r);
            default:
                if (r.path.startsWith("/api/doctodoor/encounter/") && r.method.equals("PUT")) {
                    return updateEncounter(r, r.path.substring("/api/doctodoor/encounter/".length()));
                }
                if (r.path.startsWith("/api/patient/patient-diagnosis/")) {
                    return BackendServer.ok(search(icdCodes, r.path.substring("/api/patient/patient-diagnosis/".length()), "short_description"));
                }
                if (r.path.startsWith("/api/patient/cpt-codes/")) {
                    return BackendServer.ok(search(cptCodes, r.path.substring("/api/patient/cpt-codes/".length()), "description"));
                }
                // an encounter's ICD-10 and CPT codes (what its notes screen lists)
                if (r.path.startsWith("/api/node-encounters/get/details/")) {
                    return encounterCodes(r, r.path.substring("/api/node-encounters/get/details/".length()));
                }
                // an appointment's encounter by its number (node_encounter_id)
                if (r.path.matches("/api/node-encounters/[0-9]+")) return nodeEncounter(r, r.path.substring("/api/node-encounters/".length()));
                return contactAndCalls(r);
        }
    }

    /** The ICD-10 and CPT codes added to an encounter. */
    private Object encounterCodes(Request r, String id) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, Object> encounter = encounter(id);
        if (encounter == null) return BackendServer.error("No such encounter.");
        Map<String, Object> codes = new LinkedHashMap<>();
        codes.put("icd10_code", encounter.get("icd10_codes"));
        codes.put("cpt_code", encounter.get("cpt_codes"));
        return BackendServer.ok(codes);
    }

    /** An encounter by its number (enc + number) with its room, as the notes of an appointment's encounter read it. */
    private Object nodeEncounter(Request r, String number) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, Object> encounter = encounter("enc" + number);
        if (encounter == null) return BackendServer.error("No such encounter.");
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("encounter", encounter);
        response.put("room", withLastMessage(findRoom(String.valueOf(encounter.get("room")))));
        return BackendServer.ok(Map.of("response", response));
    }

    /** The encounter's notes: each form field names a note (patientNotes, presumptiveDiagnosis, ...). */
    private Object updateEncounter(Request r, String id) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, Object> encounter = encounter(id);
        if (encounter == null) return BackendServer.error("No such encounter.");
        for (Map.Entry<String, String> field : r.form.entrySet()) {
            if (encounter.containsKey(field.getKey()) && encounter.get(field.getKey()) instanceof String) encounter.put(field.getKey(), field.getValue());
        }
        encounter.put("updatedAt", now());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", encounter);
        data.put("message", "The encounter was updated.");
        Map<String, Object> reply = BackendServer.ok(data);
        reply.put("response", data);
        return reply;
    }

    // ---- chat media ---------------------------------------------------------------------------

    /**
     * A photo, video or file message (multipart: the file, and as the chat sends them its type (MIME type), description
     * (the message's client id), title (the room), subtitle (the message text), width, size, height, duration): the
     * media is stored as a message of the room from the user (a member), under the client id the upload gave, and pushed to
     * the room's members, the uploader too (a text's sender has the message event's reply instead); the reply is the media.
     */
    private Object uploadMedia(Request r) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, String> parts = HealthRoutes.multipart(r.body);
        Map<String, Object> room = findRoom(parts.getOrDefault("title", ""));
        if (room == null) return BackendServer.error("No such room.");
        if (!isMember(room, r.user)) return BackendServer.error("Not a member of this room.");
        if (!parts.containsKey("file") || parts.get("file").isEmpty()) return BackendServer.error("A file is required.");
        java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(r.body);
        String name = fileName.find() ? fileName.group(1) : "file";
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("id", "media" + ids.incrementAndGet());
        media.put("clientId", parts.getOrDefault("description", ""));
        media.put("file_name", media.get("id") + extension);
        media.put("original_name", name);
        media.put("extension", extension);
        media.put("mimeType", parts.getOrDefault("type", "application/octet-stream"));
        media.put("size", parts.containsKey("size") ? number(parts.get("size")) : parts.get("file").length());
        for (String key : new String[]{"width", "height"}) if (parts.containsKey(key)) media.put(key, number(parts.get(key)));
        media.put("path", "chat/media/" + media.get("file_name"));
        media.put("createdAt", now());
        media.put("updatedAt", media.get("createdAt"));
        Map<String, Object> message = store(r.user, room, parts.getOrDefault("subtitle", ""), 0, "", media);
        socket.emit(r.user.get("id"), "message", Map.of("roomInfo", withLastMessage(room), "msgInfo", message, "result", message));
        return Map.of("response", message.get("media"), "error", false);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException none) {
            return 0;
        }
    }

    /** Adds an ICD-10 or CPT code (the code picked from the search) to an encounter. */
    @SuppressWarnings("unchecked")
    private Object addCode(Request r, String field, String listKey) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        JsonObject body = r.json();
        Map<String, Object> encounter = encounter(BackendServer.text(body, "node_db_encounter_id"));
        if (encounter == null) return BackendServer.error("No such encounter.");
        if (!body.has(field) || !body.get(field).isJsonObject()) return BackendServer.error("A code is required.");
        Map<String, Object> code = new com.google.gson.Gson().fromJson(body.get(field), Map.class);
        List<Map<String, Object>> codes = (List<Map<String, Object>>) encounter.get(listKey);
        codes.removeIf(c -> String.valueOf(c.get("code")).equals(String.valueOf(code.get("code"))));
        codes.add(code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("error_message", "");
        data.put("message", "The code was added.");
        return BackendServer.ok(data);
    }

    /** Removes an ICD-10 or CPT code (by the id field names) from an encounter. */
    @SuppressWarnings("unchecked")
    private Object deleteCode(Request r, String field, String listKey) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        JsonObject body = r.json();
        Map<String, Object> encounter = encounter(BackendServer.text(body, "node_db_encounter_id"));
        if (encounter == null) return BackendServer.error("No such encounter.");
        String id = BackendServer.text(body, field);
        List<Map<String, Object>> codes = (List<Map<String, Object>>) encounter.get(listKey);
        if (!codes.removeIf(c -> c.get("id") instanceof Number && String.valueOf(((Number) c.get("id")).intValue()).equals(id))) return BackendServer.error("No such code.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("error_message", "");
        data.put("message", "The code was deleted.");
        return BackendServer.ok(data);
    }

    private Object storeChatTemplate(Request r) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        JsonObject body = r.json();
        String title = BackendServer.text(body, "title");
        String template = BackendServer.text(body, "template");
        if (title.isEmpty() || template.isEmpty()) return BackendServer.error("The title and the template are required.");
        Map<String, Object> entry = byId(chatTemplates, BackendServer.text(body, "id"));
        if (entry == null) {
            entry = new LinkedHashMap<>();
            entry.put("id", ids.incrementAndGet());
            entry.put("language_id", 1);
            entry.put("locale_code", body.has("language") ? BackendServer.text(body, "language") : "en");
            chatTemplates.add(entry);
        }
        entry.put("title", title);
        entry.put("description", template);
        entry.put("updated_at", now());
        return BackendServer.ok(entry);
    }

    private Object storeEncounterTemplate(Request r) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        JsonObject body = r.json();
        String title = BackendServer.text(body, "title");
        if (title.isEmpty()) return BackendServer.error("The title is required.");
        Map<String, Object> entry = byId(encounterTemplates, BackendServer.text(body, "id"));
        if (entry == null) {
            entry = new LinkedHashMap<>();
            entry.put("id", ids.incrementAndGet());
            encounterTemplates.add(entry);
        }
        entry.put("title", title);
        for (String key : new String[]{"subjective", "objective", "assessment", "plan", "notes_for_patient"}) {
            entry.put(key, BackendServer.text(body, key));
        }
        entry.put("updated_at", now());
        return BackendServer.ok(entry);
    }

    /** Entries updated after the date the app last synced (all when it gives none). */
    private static List<Map<String, Object>> newerThan(List<Map<String, Object>> entries, String lastUpdate) {
        List<Map<String, Object>> newer = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            if (lastUpdate == null || lastUpdate.isEmpty() || String.valueOf(entry.get("updated_at")).compareTo(lastUpdate) > 0) newer.add(entry);
        }
        return newer;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> entries, String id) {
        for (Map<String, Object> entry : entries) if (String.valueOf(entry.get("id")).equals(id)) return entry;
        return null;
    }

    /** Codes whose code or description contains the query, any case. */
    private static List<Map<String, Object>> search(List<Map<String, Object>> codes, String query, String descriptionKey) {
        String wanted = java.net.URLDecoder.decode(query, StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> code : codes) {
            if (String.valueOf(code.get("code")).toLowerCase(Locale.ROOT).contains(wanted)
                    || String.valueOf(code.get(descriptionKey)).toLowerCase(Locale.ROOT).contains(wanted)) found.add(code);
        }
        return found;
    }

    // ---- socket events --------------------------------------------------------------------------

    /** Room lists, as the chat tabs ask: listing type 0 the active rooms the user is in, 1 the active rooms of other providers, 2 the closed rooms the user was in; of one patient's (patientSearch) or members named (searchText). */
    private Object roomListing(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        int type = number(data, "listingType");
        String search = text(data, "searchText");
        // a patient's chats (patientSearch: the patient's id) list the rooms the patient is a member of
        String patient = text(data, "patientSearch");
        int page = Math.max(1, number(data, "page"));
        List<Map<String, Object>> listed = new ArrayList<>();
        for (Map<String, Object> room : rooms) {
            boolean mine = isMember(room, user);
            boolean active = Integer.valueOf(1).equals(room.get("isActive"));
            boolean wanted;
            switch (type) {
                case 0: wanted = mine && active; break;
                case 1: wanted = !mine && active; break;
                default: wanted = mine && !active; break;
            }
            if (wanted && (search.isEmpty() || memberNamed(room, search)) && (patient.isEmpty() || isMember(room, Map.of("id", patient)))) listed.add(withLastMessage(room));
        }
        int pageSize = 10;
        List<Map<String, Object>> shown = listed.subList(Math.min(listed.size(), (page - 1) * pageSize), Math.min(listed.size(), page * pageSize));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", new ArrayList<>(shown));
        response.put("total", listed.size());
        return Map.of("response", response);
    }

    /**
     * The encounters of the user's rooms, newest first, a page of limit (ten when none is given); of one room (roomId) or
     * patient (patientId) when given; the query matches the complaint or a member's name.
     */
    private Object encounterList(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String query = text(data, "query").toLowerCase(Locale.ROOT);
        String roomId = text(data, "roomId");
        String patientId = text(data, "patientId");
        int page = Math.max(1, number(data, "page"));
        List<Map<String, Object>> listed = new ArrayList<>();
        for (Map<String, Object> encounter : encounters) {
            Map<String, Object> room = findRoom(String.valueOf(encounter.get("room")));
            if (room == null || !isMember(room, user)) continue;
            if (!roomId.isEmpty() && !roomId.equals(encounter.get("room"))) continue;
            if (!patientId.isEmpty() && !patientId.equals(String.valueOf(((Map<?, ?>) encounter.get("patient")).get("userId")))) continue;
            if (!query.isEmpty() && !String.valueOf(encounter.get("complaint")).toLowerCase(Locale.ROOT).contains(query) && !memberNamed(room, query)) continue;
            listed.add(0, encounter);
        }
        int pageSize = number(data, "limit") > 0 ? number(data, "limit") : 10;
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", new ArrayList<>(listed.subList(Math.min(listed.size(), (page - 1) * pageSize), Math.min(listed.size(), page * pageSize))));
        response.put("total", listed.size());
        response.put("pageNo", page);
        return Map.of("response", response);
    }

    /**
     * The waiting room (event waiting-room, answered with a waiting-room event to the asker): the encounters of the
     * open request rooms that no provider manages yet, oldest first (the app stores them as waiting-room encounters).
     */
    private Object waitingRoom(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Map<String, Object> room : rooms) {
            @SuppressWarnings("unchecked") Map<String, Object> encounter = (Map<String, Object>) room.get("encounter");
            if (encounter != null && "encounters_requests".equals(room.get("encounterType")) && !encounter.containsKey("managedBy")
                    && Integer.valueOf(1).equals(encounter.get("status")) && Integer.valueOf(1).equals(room.get("isActive"))) {
                waiting.add(encounter);
            }
        }
        socket.emit(user.get("id"), "waiting-room", Map.of("response", waiting));
        return null;
    }

    /** A provider opens a waiting encounter {encounterId}: they join its room and manage the encounter (it leaves the waiting room, which the providers are sent again); the reply is the encounter. */
    @SuppressWarnings("unchecked")
    private Object openWaitingEncounter(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        Map<String, Object> encounter = encounter(text(data, "encounterId"));
        if (encounter == null) return BackendServer.error("No such encounter.");
        Map<String, Object> room = findRoom(String.valueOf(encounter.get("room")));
        if (!isMember(room, user)) ((List<Map<String, Object>>) room.get("members")).add(member(user));
        encounter.put("managedBy", member(user));
        encounter.put("updatedAt", now());
        // the encounter left the waiting room: every provider is sent the waiting room as it is now
        for (Map<String, Object> provider : backend.users()) if ("provider".equals(provider.get("user_type"))) waitingRoom(provider, null);
        appointmentVisitOpened(encounter);
        return Map.of("response", encounter, "error", false);
    }

    /** An appointment's visit opened: the appointment carries its encounter's number (node_encounter_id, its id's digits). */
    private void appointmentVisitOpened(Map<String, Object> encounter) {
        if (!(encounter.get("appointment") instanceof Map)) return;
        for (Map<String, Object> appointment : backend.appointmentBook().byId(String.valueOf(((Map<?, ?>) encounter.get("appointment")).get("id")))) {
            appointment.put("node_encounter_id", Integer.valueOf(String.valueOf(encounter.get("id")).substring(3)));
        }
    }

    /** The chat bot's next step for the patient (patientId, else the user): the first one not answered, or completed. */
    private Object chatBotRun(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String patientId = text(data, "patientId").isEmpty() ? String.valueOf(user.get("id")) : text(data, "patientId");
        Map<String, Object> response = new LinkedHashMap<>();
        for (Map<String, Object> step : chatBot.getOrDefault(patientId, List.of())) {
            if (!step.containsKey("completedOn")) {
                response.put("action", step);
                break;
            }
        }
        response.put("isCompleted", !response.containsKey("action"));
        return Map.of("response", response, "error", false, "statusCode", 200);
    }

    /** An answer to a chat bot step {actionId or action_id, selectedOption, data}: the step is completed with it. */
    private Object chatBotSave(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String actionId = text(data, "actionId").isEmpty() ? text(data, "action_id") : text(data, "actionId");
        for (List<Map<String, Object>> steps : chatBot.values()) {
            for (Map<String, Object> step : steps) {
                if (!actionId.equals(step.get("id")) && !actionId.equals(String.valueOf(step.get("action_id")))) continue;
                step.put("completedOn", now());
                step.put("updatedAt", step.get("completedOn"));
                JsonObject answer = data.getAsJsonObject();
                if (answer.has("selectedOption")) step.put("option", new com.google.gson.Gson().fromJson(answer.get("selectedOption"), Map.class));
                if (answer.has("data")) step.put("data", new com.google.gson.Gson().fromJson(answer.get("data"), Object.class));
                pushNextChatBotStep(user, steps);
                return Map.of("response", step, "error", false, "statusCode", 200);
            }
        }
        return BackendServer.error("No such chat bot step.");
    }

    // ---- the chat bot's next step after an answer ------------------------------------------------

    /** The bot puts its next step (the first not answered, else completed) to the app that answered: "chatBot-message", shaped as chatBot-run's answer. */
    private void pushNextChatBotStep(Map<String, Object> user, List<Map<String, Object>> steps) {
        Map<String, Object> response = new LinkedHashMap<>();
        for (Map<String, Object> step : steps) {
            if (!step.containsKey("completedOn")) {
                response.put("action", step);
                break;
            }
        }
        response.put("isCompleted", !response.containsKey("action"));
        socket.emit(user.get("id"), "chatBot-message", Map.of("response", response, "error", false, "statusCode", 200));
    }

    /** The steps the chat bot has put to the user so far (answered or the one waiting). */
    private Object chatBotHistory(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        List<Map<String, Object>> asked = new ArrayList<>();
        for (Map<String, Object> step : chatBot.getOrDefault(String.valueOf(user.get("id")), List.of())) {
            asked.add(step);
            if (!step.containsKey("completedOn")) break;
        }
        return Map.of("response", asked, "error", false, "statusCode", 200);
    }

    /**
     * A provider, or a member of its room, ends an encounter {encounterId}: it is closed (status 0) with its close
     * date and so leaves the waiting room; it is sent to the room's members (encounter-ended, the event their apps
     * listen for) and every provider is sent the waiting room again; the reply is the closed encounter.
     */
    private Object endEncounter(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        Map<String, Object> encounter = encounter(text(data, "encounterId"));
        if (encounter == null) return BackendServer.error("No such encounter.");
        Map<String, Object> room = findRoom(String.valueOf(encounter.get("room")));
        if (!isMember(room, user) && !"provider".equals(user.get("user_type"))) return BackendServer.error("Not a member of this room.");
        String now = now();
        encounter.put("status", 0);
        encounter.put("closeDate", now);
        encounter.put("updatedAt", now);
        for (Object member : (List<?>) room.get("members")) socket.emit(((Map<?, ?>) member).get("userId"), "encounter-ended", encounter);
        for (Map<String, Object> provider : backend.users()) if ("provider".equals(provider.get("user_type"))) waitingRoom(provider, null);
        return Map.of("response", encounter, "error", false);
    }

    /** A message the app sends: {messageRoomId, content, sender, messageType, encounter}. */
    private Object message(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        Map<String, Object> room = findRoom(text(data, "messageRoomId"));
        if (room == null) return BackendServer.error("No such room.");
        if (!isMember(room, user)) return BackendServer.error("Not a member of this room.");
        Map<String, Object> message = store(user, room, text(data, "content"), number(data, "messageType"), text(data, "encounter"));
        return Map.of("result", message);
    }

    /** A provider closes a conversation {roomId}: the room (a member's) moves to the closed list; the reply is the closed room. */
    private Object closeConversation(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        Map<String, Object> room = findRoom(text(data, "roomId"));
        if (room == null) return BackendServer.error("No such room.");
        if (!isMember(room, user)) return BackendServer.error("Not a member of this room.");
        closeRoom(String.valueOf(room.get("id")));
        return Map.of("response", withLastMessage(room), "error", false);
    }

    /**
     * A provider takes over an active room {roomId} of other providers: those providers leave its members (and the
     * management of its encounter), the provider joins them; every member, the ones out too, is sent the room
     * (take-over); the reply is the room.
     */
    @SuppressWarnings("unchecked")
    private Object takeOver(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        if (!"provider".equals(user.get("user_type"))) return BackendServer.error("Only a provider takes over a chat.");
        Map<String, Object> room = findRoom(text(data, "roomId"));
        if (room == null || !Integer.valueOf(1).equals(room.get("isActive"))) return BackendServer.error("No such open room.");
        List<Map<String, Object>> members = (List<Map<String, Object>>) room.get("members");
        List<Object> told = new ArrayList<>();
        for (Map<String, Object> member : members) told.add(member.get("userId"));
        members.removeIf(member -> "provider".equals(member.get("user_type")) && !String.valueOf(user.get("id")).equals(member.get("userId")));
        if (!isMember(room, user)) members.add(member(user));
        Map<String, Object> encounter = (Map<String, Object>) room.get("encounter");
        if (encounter != null && encounter.containsKey("managedBy")) encounter.put("managedBy", member(user));
        room.put("updatedAt", now());
        if (!told.contains(String.valueOf(user.get("id")))) told.add(String.valueOf(user.get("id")));
        for (Object memberId : told) socket.emit(memberId, "take-over", withLastMessage(room));
        return Map.of("response", withLastMessage(room));
    }

    /**
     * A provider starts the chat of an appointment {count: its id, target: its patient's id, message: its reason}: its
     * room of the patient with the provider, its encounter open with the reason, managed by the provider and carried by the
     * appointment (made once, then the same while it is open); the reply is the room.
     */
    private Object appointmentChat(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String appointmentId = text(data, "count");
        List<Map<String, Object>> appointment = backend.appointmentBook().byId(appointmentId);
        if (appointment.isEmpty()) return BackendServer.error("No such appointment.");
        for (Map<String, Object> room : rooms) {
            Object encounter = room.get("encounter");
            if (Integer.valueOf(1).equals(room.get("isActive")) && encounter instanceof Map && ((Map<?, ?>) encounter).get("appointment") instanceof Map
                    && appointmentId.equals(String.valueOf(((Map<?, ?>) ((Map<?, ?>) encounter).get("appointment")).get("id")))) return Map.of("response", withLastMessage(room));
        }
        Map<String, Object> patient = byId(backend.users(), text(data, "target"));
        if (patient == null) return BackendServer.error("No such patient.");
        Map<String, Object> room = openRoom((String) patient.get("email_id"), (String) user.get("email_id"));
        Map<String, Object> encounter = openEncounter((String) room.get("id"), text(data, "message"));
        encounter.put("managedBy", member(user));
        encounter.put("appointment", Map.of("id", appointmentId, "provider", String.valueOf(user.get("id"))));
        appointmentVisitOpened(encounter);
        return Map.of("response", withLastMessage(room));
    }

    /** Read and delivery receipts the app sends for a room: its user's marks move on, the other members hear of it. */
    private Object receipt(Map<String, Object> user, JsonElement data, boolean read) {
        if (user == null) return BackendServer.error("authentication_failed");
        String roomId = text(data, "messageRoomId").isEmpty() ? text(data, "roomId") : text(data, "messageRoomId");
        if (findRoom(roomId) == null) return BackendServer.error("No such room.");
        long at = text(data, "timestamp").isEmpty() ? System.currentTimeMillis() : Long.parseLong(text(data, "timestamp"));
        return mark(user, roomId, at, read);
    }

    /**
     * The user got (read: and read) the room's messages up to the time given: the others' messages are marked, the
     * user's marks move on, and every other member is sent the room's marks as they see them (event read-receipt);
     * the reply is the room's marks as the user sees them (the other members' latest).
     */
    private Map<String, Object> mark(Map<String, Object> user, String roomId, long at, boolean read) {
        String userId = String.valueOf(user.get("id"));
        for (Map<String, Object> message : messages(roomId)) {
            Map<?, ?> from = (Map<?, ?>) message.get("fromUser");
            if (userId.equals(String.valueOf(from.get("userId")))) continue;
            if (read) {
                @SuppressWarnings("unchecked") List<String> readBy = (List<String>) message.get("readBy");
                if (!readBy.contains(userId)) readBy.add(userId);
                message.put("isRead", 1);
                message.put("deliveryStatus", "read");
            } else if (!"read".equals(message.get("deliveryStatus"))) {
                message.put("deliveryStatus", "delivered");
            }
        }
        long[] own = marks.computeIfAbsent(roomId, id -> new ConcurrentHashMap<>()).computeIfAbsent(userId, id -> new long[2]);
        own[0] = Math.max(own[0], at);
        if (read) own[1] = Math.max(own[1], at);
        for (Object other : (List<?>) findRoom(roomId).get("members")) {
            Object otherId = ((Map<?, ?>) other).get("userId");
            if (!userId.equals(String.valueOf(otherId))) socket.emit(otherId, "read-receipt", Map.of("response", marks(roomId, String.valueOf(otherId))));
        }
        return Map.of("response", marks(roomId, userId));
    }

    /** The room's delivered and read marks as the viewer sees them: the latest of the other members'. */
    private Map<String, Object> marks(String roomId, String viewerId) {
        long delivered = 0;
        long read = 0;
        for (Map.Entry<String, long[]> member : marks.getOrDefault(roomId, Map.of()).entrySet()) {
            if (member.getKey().equals(viewerId)) continue;
            delivered = Math.max(delivered, member.getValue()[0]);
            read = Math.max(read, member.getValue()[1]);
        }
        Map<String, Object> shown = new LinkedHashMap<>();
        shown.put("roomId", roomId);
        if (delivered > 0) shown.put("lastDeliveredTimeStamp", delivered);
        if (read > 0) shown.put("lastReadTimeStamp", read);
        return shown;
    }

    private Map<String, Object> store(Map<String, Object> user, Map<String, Object> room, String text, int type, String encounter) {
        return store(user, room, text, type, encounter, null);
    }

    /** A message (with its media, when not null) stored in the room and pushed to the other members. */
    private Map<String, Object> store(Map<String, Object> user, Map<String, Object> room, String text, int type, String encounter, Map<String, Object> media) {
        Map<String, Object> message = new LinkedHashMap<>();
        String now = now();
        message.put("id", "msg" + ids.incrementAndGet());
        message.put("clientId", media != null && !"".equals(media.get("clientId")) ? media.get("clientId") : "msg" + ids.get());
        message.put("message", text);
        message.put("room", room.get("id"));
        message.put("type", type);
        message.put("createdAt", now);
        message.put("updatedAt", now);
        message.put("originalCreatedAt", now);
        message.put("isRead", 0);
        message.put("readBy", new ArrayList<>(List.of(String.valueOf(user.get("id")))));
        message.put("deliveryStatus", "sent");
        message.put("fromUser", member(user));
        if (!encounter.isEmpty()) message.put("encounter", encounter);
        if (media != null) message.put("media", media);
        messages.add(message);
        room.put("updatedAt", now);
        for (Object other : (List<?>) room.get("members")) {
            Object userId = ((Map<?, ?>) other).get("userId");
            if (!String.valueOf(userId).equals(String.valueOf(user.get("id")))) {
                Map<String, Object> pushed = new LinkedHashMap<>();
                pushed.put("roomInfo", withLastMessage(room));
                pushed.put("msgInfo", message);
                pushed.put("result", message);
                // a member whose app is connected has the message: delivered to them now
                if (socket.emit(userId, "message", pushed) > 0) mark(user(String.valueOf(((Map<?, ?>) other).get("email_id"))), String.valueOf(room.get("id")), System.currentTimeMillis(), false);
            }
        }
        return message;
    }

    // ---- contacting a provider for a patient, and video calls --------------------------------------

    /** The voip tokens given: token to {chat room id, user id}; a token joins only its room's call, as its user. */
    private final Map<String, String[]> voipTokens = new ConcurrentHashMap<>();
    /** The users connected to each room's call (the video service's rooms). */
    private final Map<String, List<String>> callParticipants = new ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    /** The call pushes sent to each user (id). */
    private final Map<String, List<Map<String, String>>> rung = new ConcurrentHashMap<>();

    /**
     * A patient calls the provider from their chat room: the patient joins the room's call and the provider's device
     * is sent the call's push (its data pairs, type 4: the room, the caller, a token for the provider, video).
     */
    public Map<String, String> callFrom(String patientEmail, String roomId, String providerEmail) {
        Map<String, Object> patient = user(patientEmail);
        Map<String, Object> provider = user(providerEmail);
        Map<String, Object> room = findRoom(roomId);
        if (room == null || !isMember(room, patient) || !isMember(room, provider)) throw new IllegalArgumentException("not both in room " + roomId);
        joinCall(roomId, issueVoipToken(roomId, patient.get("id")));
        return callPush(roomId, patient, provider.get("id"), "1");
    }

    /** A call's push (its data pairs, type 4): the room, the caller, a token for the callee, video or not. */
    private Map<String, String> callPush(String roomId, Map<String, Object> caller, Object calleeId, String hasVideo) {
        Map<String, String> push = new LinkedHashMap<>();
        push.put("type", "4");
        push.put("roomId", roomId);
        push.put("participantId", String.valueOf(caller.get("id")));
        push.put("participantName", String.valueOf(caller.get("full_name")));
        push.put("token", issueVoipToken(roomId, calleeId));
        push.put("hasVideo", hasVideo);
        return push;
    }

    /** The call pushes sent to the user with this email (a provider's call rings the patient), oldest first. */
    public List<Map<String, String>> callsTo(String email) {
        return new ArrayList<>(rung.getOrDefault(String.valueOf(user(email).get("id")), List.of()));
    }

    /** The ids of the users connected to the room's call now. */
    public List<String> callParticipants(String roomId) {
        return new ArrayList<>(callParticipants.getOrDefault(roomId, List.of()));
    }

    private Object contactAndCalls(Request r) {
        if (r.path.equals("/api/doctodoor/encounter") && r.method.equals("POST")) return createEncounter(r);
        if (r.path.startsWith("/api/doctodoor/generateVoipToken/")) return voipToken(r, r.path.substring("/api/doctodoor/generateVoipToken/".length()));
        if (r.path.equals("/api/doctodoor/sendVideoCall")) return ring(r);
        // the video service the call SDK joins with a token (video.service.url)
        if (r.path.equals("/video-service/join")) return joinCall(r.param("room"), r.param("token"));
        if (r.path.equals("/video-service/leave")) {
            String[] bound = voipTokens.get(r.param("token"));
            if (bound == null || !bound[0].equals(r.param("room"))) return BackendServer.error("Invalid Access Token");
            callParticipants.getOrDefault(bound[0], new ArrayList<>()).remove(bound[1]);
            return BackendServer.ok(callParticipants(bound[0]));
        }
        return null;
    }

    /** A call rings the callee {roomId, toUser, hasVideo}, a member of the caller's room: their device is sent the call's push. */
    @SuppressWarnings("unchecked")
    private Object ring(Request r) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, Object> room = findRoom(r.param("roomId"));
        if (room == null || !isMember(room, r.user)) return BackendServer.error("Not a member of this room.");
        Map<String, Object> callee = null;
        for (Object member : (List<?>) room.get("members")) if (String.valueOf(((Map<?, ?>) member).get("userId")).equals(r.param("toUser"))) callee = (Map<String, Object>) member;
        if (callee == null) return BackendServer.error("The callee is not in this room.");
        Map<String, String> push = callPush(r.param("roomId"), r.user, callee.get("userId"), r.param("hasVideo"));
        rung.computeIfAbsent(r.param("toUser"), id -> new CopyOnWriteArrayList<>()).add(push);
        return BackendServer.ok(push);
    }

    /**
     * A call's request {roomId, count, chatRoomId or toUser}, as the app's video-request sends it (count 1 an outgoing call, 3
     * the call ended or declined): sent on to the room's other members as its status; when it ends the call (2 or 3) they
     * are out of the call's room, as their apps leave it when told (the stand-in plays a patient's app, see callFrom).
     */
    private Object videoRequest(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        Map<String, Object> room = findRoom(text(data, "roomId"));
        if (room == null || !isMember(room, user)) return BackendServer.error("Not a member of this room.");
        int status = number(data, "count");
        for (Object member : (List<?>) room.get("members")) {
            String memberId = String.valueOf(((Map<?, ?>) member).get("userId"));
            if (memberId.equals(String.valueOf(user.get("id")))) continue;
            socket.emit(memberId, "video-request", Map.of("roomId", room.get("id"), "status", status, "fromUser", String.valueOf(user.get("id"))));
            if (status == 2 || status == 3) callParticipants.getOrDefault(String.valueOf(room.get("id")), new ArrayList<>()).remove(memberId);
        }
        return null;
    }

    /** Whether the patient {patientId} has an open encounter (status 1 in an active room): found_valid_encounter with its room, else no_valid_encounter. */
    @SuppressWarnings("unchecked")
    private Object checkEncounterStatus(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String patientId = text(data, "patientId");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", 200);
        for (Map<String, Object> room : rooms) {
            Map<String, Object> encounter = (Map<String, Object>) room.get("encounter");
            if (encounter != null && Integer.valueOf(1).equals(encounter.get("status")) && Integer.valueOf(1).equals(room.get("isActive"))
                    && patientId.equals(String.valueOf(((Map<?, ?>) encounter.get("patient")).get("userId")))) {
                reply.put("error_type", "found_valid_encounter");
                reply.put("message", "The patient has an open encounter.");
                reply.put("data", withLastMessage(room));
                return reply;
            }
        }
        reply.put("error_type", "no_valid_encounter");
        reply.put("message", "The patient has no open encounter.");
        return reply;
    }

    /**
     * A provider asks for a visit on a patient's behalf {complaint, patient_server_id, managedBy or mode}: a request
     * room of the patient and the provider with the encounter open; managed by the provider when managedBy is true,
     * else it waits in the waiting room. The reply is the encounter and its room.
     */
    private Object createEncounter(Request r) {
        if (r.user == null) return BackendServer.error("Unauthenticated.");
        Map<String, Object> patient = null;
        for (Map<String, Object> user : backend.users()) if (String.valueOf(user.get("id")).equals(r.param("patient_server_id"))) patient = user;
        if (patient == null) return BackendServer.error("No such patient.");
        Map<String, Object> room = openRoom(String.valueOf(patient.get("email_id")), String.valueOf(r.user.get("email_id")));
        room.put("encounterType", "encounters_requests");
        Map<String, Object> encounter = openEncounter((String) room.get("id"), r.param("complaint"));
        if (!r.param("mode").isEmpty()) encounter.put("mode", r.param("mode"));
        encounter.put("requestedBy", member(r.user));
        if ("true".equals(r.param("managedBy"))) encounter.put("managedBy", member(r.user));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("encounter", encounter);
        response.put("room", withLastMessage(room));
        return Map.of("response", response, "error_message", "");
    }

    /** A call's token for the signed-in user, bound to the chat room (the user must be its member). */
    private Object voipToken(Request r, String roomId) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Object> room = findRoom(roomId);
        if (r.user == null) reply.put("errorMsg", "Unauthenticated.");
        else if (room == null || !isMember(room, r.user)) reply.put("errorMsg", "Not a member of this room.");
        else reply.put("response", Map.of("voipToken", issueVoipToken(roomId, r.user.get("id")), "roomId", roomId));
        return reply;
    }

    private String issueVoipToken(String roomId, Object userId) {
        String token = new java.math.BigInteger(130, random).toString(32);
        voipTokens.put(token, new String[]{roomId, String.valueOf(userId)});
        System.out.println("[backend] voip token for user " + userId + " in room " + roomId + ": " + token);
        return token;
    }

    /** The token's user joins the room's call, if the token was given for that room. */
    private Map<String, Object> joinCall(String roomId, String token) {
        String[] bound = voipTokens.get(token);
        if (bound == null || !bound[0].equals(roomId)) return BackendServer.error("Invalid Access Token");
        List<String> inCall = callParticipants.computeIfAbsent(roomId, id -> new CopyOnWriteArrayList<>());
        if (!inCall.contains(bound[1])) inCall.add(bound[1]);
        return BackendServer.ok(Map.of("identity", bound[1], "participants", callParticipants(roomId)));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private Map<String, Object> withLastMessage(Map<String, Object> room) {
        Map<String, Object> shown = new LinkedHashMap<>(room);
        List<Map<String, Object>> inRoom = messages(String.valueOf(room.get("id")));
        if (!inRoom.isEmpty()) shown.put("lastMessage", inRoom.get(inRoom.size() - 1));
        return shown;
    }

    private Map<String, Object> findRoom(String roomId) {
        for (Map<String, Object> room : rooms) if (room.get("id").equals(roomId)) return room;
        return null;
    }

    private static boolean isMember(Map<String, Object> room, Map<String, Object> user) {
        for (Object member : (List<?>) room.get("members")) {
            if (String.valueOf(((Map<?, ?>) member).get("userId")).equals(String.valueOf(user.get("id")))) return true;
        }
        return false;
    }

    private static boolean memberNamed(Map<String, Object> room, String search) {
        for (Object member : (List<?>) room.get("members")) {
            if (String.valueOf(((Map<?, ?>) member).get("full_name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private Map<String, Object> user(String email) {
        for (Map<String, Object> user : backend.users()) if (email.equals(user.get("email_id"))) return user;
        throw new IllegalArgumentException("no registered user " + email);
    }

    private static Map<String, Object> member(Map<String, Object> user) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", String.valueOf(user.get("id")));
        member.put("userId", String.valueOf(user.get("id")));
        member.put("first_name", user.get("first_name"));
        member.put("last_name", user.get("last_name"));
        member.put("full_name", user.get("full_name"));
        member.put("name_with_title", user.get("full_name"));
        member.put("email_id", user.get("email_id"));
        member.put("username", user.get("username"));
        member.put("user_type", user.get("user_type"));
        member.put("isActive", 1);
        return member;
    }

    /** The user a socket's token belongs to, as the backend's own sign-in sessions know it. */
    private Map<String, Object> userByToken(String token) {
        String base = System.getProperty("api.base.url");
        if (base == null || token.isEmpty()) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "chat-socket/user").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                JsonObject reply = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                String id = reply.get("input_data").getAsString();
                for (Map<String, Object> user : backend.users()) if (String.valueOf(user.get("id")).equals(id)) return user;
            }
        } catch (IOException | RuntimeException unreachable) {
            return null;
        }
        return null;
    }

    static String text(JsonElement data, String key) {
        return data != null && data.isJsonObject() ? BackendServer.text(data.getAsJsonObject(), key) : "";
    }

    private static int number(JsonElement data, String key) {
        try {
            return Integer.parseInt(text(data, key));
        } catch (NumberFormatException none) {
            return 0;
        }
    }
}
