package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's REST backend, which can't be had: a small in-memory HTTP server on a loopback
 * port that serves what the start and sign-in ask for (languages, the app configuration, the app labels,
 * registration, the login code and sign-in) and does that work on the data it holds; the other areas of the
 * API are parts (Routes) that a start or a test adds with serve(...). Every request is
 * logged, and a path it does not serve answers 404 with an error body.
 * The app reaches it through network.ApiClient's base-URL setting (system property api.base.url).
 */
public final class BackendServer {

    static final String PRIVACY_POLICY_PATH = "/privacy-policy";
    static final String APP_PAGE_PATH = "/provider-app";
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> languages = new ArrayList<>();
    private final List<Map<String, Object>> configurations = new ArrayList<>();
    private final Map<String, Map<String, String>> labels = new ConcurrentHashMap<>();
    /** Users by email and by phone; each record keeps its password next to what sign-in returns. */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    /** The device each user registered for push messages (the updateDeviceInfo form), by username. */
    private final Map<Object, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final AppointmentBook appointmentBook = new AppointmentBook();
    /** Signed-in users by the api_token sign-in gave them. */
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    /** The other areas of the API, asked in turn (Routes). */
    private final List<Routes> routes = new ArrayList<>();
    private HttpServer server;

    public BackendServer() {
        Map<String, Object> english = new LinkedHashMap<>();
        english.put("id", 1);
        english.put("name", "English");
        english.put("locale_code", "en");
        english.put("iso_639_2_code", "eng");
        english.put("default", 1);
        languages.add(english);
        Map<String, Object> defaultLanguage = new LinkedHashMap<>();
        defaultLanguage.put("id", 1);
        defaultLanguage.put("param", "default_language_id");
        defaultLanguage.put("value", "1");
        configurations.add(defaultLanguage);
        // the practice lets providers check a patient in and out (the patient details' Check-in and Check-out, which start the chat bot)
        Map<String, Object> checkInOut = new LinkedHashMap<>();
        checkInOut.put("id", 3);
        checkInOut.put("param", "is_patient_details_check_in_check_out_enabled");
        checkInOut.put("value", "1");
        configurations.add(checkInOut);
        // the practice's support contacts, which the Support screen shows and its mail buttons write to, and the country
        // code its phone numbers take unless another is picked (the provider sign-up's)
        String[][] practiceSettings = {{"4", "general_email", "support@example.org"}, {"5", "general_phone", "+15550100"},
                {"6", "tech_email", "techsupport@example.org"}, {"7", "country_code", "+1"}};
        for (String[] contact : practiceSettings) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("id", Integer.parseInt(contact[0]));
            config.put("param", contact[1]);
            config.put("value", contact[2]);
            configurations.add(config);
        }
        labels.put("en", new LinkedHashMap<>());
        // the API's other areas, a part each (Routes)
        serve(new HomeRoutes(this));
        serve(new ChatRoutes(this));
        serve(new AccountRoutes(this));
        serve(new HealthRoutes(this));
        serve(new QuestionnaireRoutes(this));
    }

    /** Adds an area of the API: its requests are answered by routes. */
    public BackendServer serve(Routes part) {
        routes.add(part);
        return this;
    }

    /** Every registered user, once each (the record sign-in returns, with its password). */
    public List<Map<String, Object>> users() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> user : users.values()) if (!all.contains(user)) all.add(user);
        return all;
    }

    /** Removes the user's account: its record under each of its addresses and its sessions. */
    public void removeUser(Map<String, Object> user) {
        users.values().removeIf(held -> held == user);
        sessions.values().removeIf(held -> held == user);
    }

    /** Files the user under a new address (email or phone) in place of the old; false where another user holds it. */
    public boolean readdress(Map<String, Object> user, String from, String to) {
        if (users.containsKey(to) && users.get(to) != user) return false;
        if (from != null && !from.isEmpty()) users.remove(from, user);
        users.put(to, user);
        return true;
    }

    /** Offers one more language (its id, name and locale code) among the languages the app lists. */
    public void addLanguage(int id, String name, String localeCode) {
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("id", id);
        language.put("name", name);
        language.put("locale_code", localeCode);
        language.put("default", 0);
        languages.add(language);
    }

    /** The signed-in user's account takes the language {id, language_id} of those offered; the reply names it. */
    private Object updateLanguage(Map<String, Object> user, JsonObject request) {
        if (user == null) return error("Unauthenticated.");
        if (request == null || !String.valueOf(user.get("id")).equals(text(request, "id"))) return error("Not this user's account.");
        for (Map<String, Object> language : languages) {
            if (!String.valueOf(language.get("id")).equals(text(request, "language_id"))) continue;
            user.put("language_id", language.get("id"));
            return ok(Map.of("language_id", language.get("id"), "locale_code", language.get("locale_code")));
        }
        return error("No such language.");
    }

    /** Starts on a free loopback port and returns the base URL the app's setting takes. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String site = "http://127.0.0.1:" + server.getAddress().getPort();
        // the video service the call SDK stand-in joins rooms through (ChatRoutes checks the tokens it gave)
        System.setProperty("video.service.url", site + "/video-service/");
        // the privacy policy the about screen opens in its web view: a page this server serves
        Map<String, Object> privacyPolicy = new LinkedHashMap<>();
        privacyPolicy.put("id", 2);
        privacyPolicy.put("param", "privacy_policy");
        privacyPolicy.put("value", site + PRIVACY_POLICY_PATH);
        configurations.add(privacyPolicy);
        // the provider app's page (android_provider_app_link), which About us > App info opens: a page this server serves
        Map<String, Object> appLink = new LinkedHashMap<>();
        appLink.put("id", 8);
        appLink.put("param", "android_provider_app_link");
        appLink.put("value", site + APP_PAGE_PATH);
        configurations.add(appLink);
        return site + "/api/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The login code last sent to username and not used yet (what the person signing in reads from the message). */
    public String loginCode(String username) {
        return loginCodes.get(username);
    }

    /** The device that username's app registered for push messages (its form fields), or null. */
    public Map<String, String> device(String username) {
        return devices.get(username);
    }

    /** "METHOD path" of every request served so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").trim();
        synchronized (this) {
            requests.add(method + " " + path);
        }
        System.out.println("[backend] " + method + " " + path);
        if (path.equals(PRIVACY_POLICY_PATH)) {
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>Privacy policy</h1>"
                    + "<p>Your health data is kept on this server and shared only with your care team.</p></body></html>");
            return;
        }
        if (path.equals(APP_PAGE_PATH)) {
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>Provider app for Android</h1>"
                    + "<p>Chat, video visits, vitals and questionnaires with your practice's patients.</p></body></html>");
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = parseForm(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        Map<String, String> query = parseForm("application/x-www-form-urlencoded", exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, Object> user = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", "").trim());
        Request request = new Request(method, path, body, query, form, user);
        Object reply;
        int status = 200;
        if (path.equals("/api/patients/languages")) {
            reply = ok(languages);
        } else if (path.equals("/api/users/language/update")) {
            reply = updateLanguage(user, gson.fromJson(body, JsonObject.class));
        } else if (path.equals("/api/configurations/app")) {
            reply = ok(configurations);
        } else if (path.matches("/api/languages/[^/]+/applabels")) {
            String code = path.split("/")[3];
            reply = ok(labels.getOrDefault(code, new LinkedHashMap<>()));
        } else if (path.equals("/api/bookappointment/registeruser") || path.equals("/api/service/v1/provider/register")) {
            reply = register(gson.fromJson(body, JsonObject.class), path.contains("provider") ? "provider" : "patient");
        } else if (path.equals("/api/users/send/login-otp")) {
            reply = sendLoginCode(form.get("username"));
        } else if (path.equals("/api/users/login")) {
            reply = login(form.get("email_id"), form.get("password"), form.get("login_type"));
        } else if (path.equals("/api/doctodoor/updateDeviceInfo") && user != null) {
            devices.put(user.get("username"), form);
            reply = ok(null);
        } else if (path.startsWith("/api/appointments")) {
            reply = appointments(path, query, body);
            if (reply == null) {
                status = 404;
                reply = error("not served by the backend stand-in: " + method + " " + path);
            }
        } else {
            reply = null;
            for (Routes part : routes) {
                try {
                    reply = part.serve(request);
                } catch (RuntimeException fault) {
                    fault.printStackTrace(System.out);
                    reply = error("The backend stand-in failed: " + fault);
                }
                if (reply != null) break;
            }
            if (reply == null) {
                status = 404;
                reply = error("not served by the backend stand-in: " + method + " " + path);
            }
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply));
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object register(JsonObject request, String userType) {
        if (request == null) return error("A request body is required.");
        String email = text(request, "email_id");
        String phone = text(request, "phone1");
        String password = text(request, "password");
        // a provider creates a patient by name and date of birth, without email or phone
        boolean createdPatient = "patient".equals(userType) && !text(request, "birth_date").isEmpty();
        if (email.isEmpty() && phone.isEmpty() && !createdPatient) return error("An email address or a phone number is required.");
        if (users.containsKey(email) || users.containsKey(phone)) return error("This user is already registered.");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", users.values().stream().distinct().count() + 1);
        user.put("first_name", text(request, "first_name"));
        user.put("last_name", text(request, "last_name"));
        user.put("full_name", (text(request, "first_name") + " " + text(request, "last_name")).trim());
        user.put("email_id", email);
        user.put("username", email.isEmpty() ? phone : email);
        user.put("phone1", phone);
        user.put("birth_date", text(request, "birth_date"));
        user.put("gender", text(request, "gender"));
        user.put("customer_code", text(request, "customer_code"));
        user.put("user_type", userType);
        user.put("language_id", 1);
        user.put("password", password);
        // an address given is unverified until a code sent to it comes back (AccountRoutes: users/verify)
        if (!email.isEmpty()) user.put("is_email_verified", false);
        if (!phone.isEmpty()) user.put("is_phone_number_verified", false);
        if (!email.isEmpty()) users.put(email, user);
        if (!phone.isEmpty()) users.put(phone, user);
        if (email.isEmpty() && phone.isEmpty()) users.put("patient-" + user.get("id"), user);
        if (createdPatient) return ok(publicView(user, null));
        // who signs up is signed in: the reply carries the new session's api_token, as sign-in's does
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        // and is sent a code to check the address given (AccountRoutes)
        if (!email.isEmpty() || !phone.isEmpty()) AccountRoutes.of(this).sendVerificationCode(user);
        return ok(publicView(user, token));
    }

    private Object sendLoginCode(String username) {
        Map<String, Object> user = username == null ? null : users.get(username.trim());
        if (user == null) return error("No account matches this email or phone number.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        loginCodes.put(username.trim(), code);
        // The code goes out by email or text message; here it is printed for the person signing in.
        System.out.println("[backend] login code for " + username.trim() + ": " + code);
        JsonObject reply = new JsonObject();
        reply.addProperty("error", false);
        reply.addProperty("message", "A login code was sent.");
        return reply;
    }

    private Object login(String username, String secret, String loginType) {
        Map<String, Object> user = username == null ? null : users.get(username.trim());
        if (user == null || secret == null) return error("Invalid credentials.");
        if ("otp".equals(loginType)) {
            if (!secret.equals(loginCodes.get(username.trim()))) return error("The login code is not valid.");
            loginCodes.remove(username.trim());
        } else if (!secret.equals(user.get("password"))) {
            return error("Invalid credentials.");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        Map<String, Object> view = publicView(user, token);
        view.put("customers", HomeRoutes.of(this).practicesOf(user));
        return ok(view);
    }

    private static Map<String, Object> publicView(Map<String, Object> user, String token) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        if (token != null) view.put("api_token", token);
        return view;
    }

    /** The appointment book (an appointment's visit opened in the chat part carries its encounter). */
    AppointmentBook appointmentBook() {
        return appointmentBook;
    }

    /** The booking screens' requests (AppointmentBook); null for a path it does not serve. */
    private Object appointments(String path, Map<String, String> query, String body) {
        switch (path) {
            case "/api/appointments":
                return ok(appointmentBook.list(query.get("from_date"), query.get("to_date"), "1".equals(query.get("is_completed")), query.get("patient_id")));
            case "/api/appointments/time-slots":
                return ok(appointmentBook.freeSlots(query.get("date"), query.get("provider_id")));
            case "/api/appointments/total-time-slots": {
                JsonObject request = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
                return ok(appointmentBook.freeSlotCounts(text(request, "start_date"), text(request, "end_date"), text(request, "provider_id")));
            }
            case "/api/appointments/book": {
                JsonObject request = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
                String providerId = text(request, "provider_id");
                Object providerName = null;
                for (Map<String, Object> user : users.values()) {
                    if ("provider".equals(user.get("user_type")) && String.valueOf(user.get("id")).equals(providerId)) providerName = user.get("full_name");
                }
                Map<String, Object> appointment = appointmentBook.book(request, (String) providerName);
                Map<String, Object> reply = ok(appointment);
                reply.put("error", appointment.containsKey("error_message"));
                return reply;
            }
            case "/api/appointments/locations":
                return ok(appointmentBook.locations());
            case "/api/appointments/providers": {
                // the providers who see patients for the service at the location (every provider works the practice's
                // services where they are offered), or the one named
                List<Map<String, Object>> providers = new ArrayList<>();
                if (!appointmentBook.offered(query.get("service_id"), query.get("location_id"))) return ok(providers);
                String named = query.get("provider_id");
                for (Map<String, Object> user : users.values()) {
                    if (!"provider".equals(user.get("user_type")) || providers.stream().anyMatch(p -> p.get("id").equals(user.get("id")))) continue;
                    if (named != null && !named.isEmpty() && !named.equals(String.valueOf(user.get("id")))) continue;
                    Map<String, Object> provider = new LinkedHashMap<>();
                    provider.put("id", user.get("id"));
                    provider.put("first_name", user.get("first_name"));
                    provider.put("last_name", user.get("last_name"));
                    provider.put("full_name", user.get("full_name"));
                    provider.put("name_with_title", user.get("full_name"));
                    provider.put("email_id", user.get("email_id"));
                    providers.add(provider);
                }
                return ok(providers);
            }
            default:
                if (path.matches("/api/appointments/services/[^/]+")) return ok(appointmentBook.services(path.substring("/api/appointments/services/".length())));
                if (path.matches("/api/appointments/[^/]+")) return ok(appointmentBook.byId(path.substring("/api/appointments/".length())));
                return null;
        }
    }

    static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", false);
        reply.put("input_data", data);
        return reply;
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", true);
        reply.put("message", message);
        // the app's models read an error's text from input_data.error_message
        reply.put("input_data", Collections.singletonMap("error_message", message));
        return reply;
    }

    private static Map<String, String> parseForm(String contentType, String body) {
        Map<String, String> form = new HashMap<>();
        if (contentType == null || !contentType.startsWith("application/x-www-form-urlencoded")) return form;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
