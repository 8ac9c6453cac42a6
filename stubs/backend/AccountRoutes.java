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
 * update, the check of a new account's address (a code sent to it, printed here, and checked; a mistyped address corrected, a new code sent there), a provider's account deleted, the two-factor settings, the two-factor codes (sent by email, text message or for the sign-in, printed
 * here, and checked), the date-of-birth check of a first sign-in, the notification settings of each user (read and
 * changed), the preferred measurement units of each user (read and changed), the questionnaire responses the
 * patients gave (the report: searched, dated and paged; and each patient's own), the support e-mails (kept, in
 * the order they came), the practice's sign-up form (the extra fields it asks for) and its consent forms (listed
 * by type and language; an agreement is recorded with the user who gave it; each user's forms, signed and
 * unsigned, and the sign-up forms not agreed to yet, which the sign-in's reply carries).
 */
public final class AccountRoutes implements Routes {
    private final BackendServer backend;
    private final SecureRandom random = new SecureRandom();
    /** Notification settings by user id, then by category key (daily_plan, chat, appointment, ...). */
    private final Map<Object, Map<String, Map<String, Object>>> notificationSettings = new ConcurrentHashMap<>();
    /** The support e-mails sent, each with the id of the user who sent it. */
    private final List<Map<String, Object>> supportEmails = new ArrayList<>();
    /** The two-factor codes sent and not used yet, by user id and channel ("email", "text" or "" for the sign-in's). */
    private final Map<String, String> twoFaCodes = new ConcurrentHashMap<>();
    /** The codes sent to check a new account's address and not used yet, by user id and type ("email" or "phone"). */
    private final Map<String, String> verificationCodes = new ConcurrentHashMap<>();
    /** Preferred units by user id, then by vital (weight, height, temperature, gluco, body_measurement). */
    private final Map<Object, Map<String, String>> preferredUnits = new ConcurrentHashMap<>();
    /** The questionnaire responses the patients gave, oldest first. */
    private final List<Map<String, Object>> patientForms = new ArrayList<>();
    /** The practice's extra sign-up fields (custom form elements), in the order the form shows them. */
    private final List<Map<String, Object>> signupFields = new ArrayList<>();
    /** The consent forms, each of a type ("signup", ...) and a language id. */
    private final List<Map<String, Object>> consentForms = new ArrayList<>();
    /** The consent agreements received: consent_forms_id, patient_id, language_id, source. */
    private final List<Map<String, Object>> consentAgreements = new ArrayList<>();
    private static final Map<BackendServer, AccountRoutes> PARTS = new java.util.WeakHashMap<>();

    public AccountRoutes(BackendServer backend) {
        this.backend = backend;
        synchronized (PARTS) {
            PARTS.put(backend, this);
        }
    }

    /** The account part that backend serves with. */
    public static AccountRoutes of(BackendServer backend) {
        synchronized (PARTS) {
            return PARTS.get(backend);
        }
    }

    /** The two-factor code last sent to the user with this email by this channel ("email", "text", or "" for the sign-in's) and not used yet. */
    public String twoFaCode(String email, String channel) {
        Map<String, Object> user = byEmail(email);
        return user == null ? null : twoFaCodes.get(user.get("id") + "/" + channel);
    }

    /** The code last sent to check the address of this type ("email" or "phone") of the user with this email, not used yet. */
    public String verificationCode(String email, String type) {
        Map<String, Object> user = byEmail(email);
        return user == null ? null : verificationCodes.get(user.get("id") + "/" + type);
    }

    /** The support e-mails received, oldest first (each with the id of the user who sent it). */
    public List<Map<String, Object>> supportEmails() {
        synchronized (supportEmails) {
            return new ArrayList<>(supportEmails);
        }
    }

    /** Stores a notification setting (on or off) of the user with this email under its key ("chat", "patient_alert", ...), as the settings screen sends one. */
    public void notificationSetting(String email, String key, int settingsId, boolean isOn) {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("settingsId", settingsId);
        setting.put("isOn", isOn);
        setting.put("sound", "");
        setting.put("repeat", 0);
        Map<String, Map<String, Object>> stored = notificationSettings.computeIfAbsent(byEmail(email).get("id"), id -> new LinkedHashMap<>());
        synchronized (stored) {
            stored.put(key, setting);
        }
    }

    /**
     * A questionnaire a patient (by email) filled in: the form's name, the score it gave out of maxScore, who
     * answered, and its questions with their answers (title, answer, title, answer, ...).
     */
    public void addPatientForm(String patientEmail, String formName, int score, int maxScore, String... questionsAndAnswers) {
        Map<String, Object> patient = byEmail(patientEmail);
        if (patient == null) throw new IllegalArgumentException("no user " + patientEmail);
        addPatientForm(patient, patient.get("full_name"), formName, score, maxScore, questionsAndAnswers);
    }

    /** A questionnaire filled in for the patient (a user's record) by responseBy (a name), as addPatientForm above. */
    public void addPatientForm(Map<String, Object> patient, Object responseBy, String formName, int score, int maxScore, String... questionsAndAnswers) {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (int i = 0; i + 1 < questionsAndAnswers.length; i += 2) {
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("title", questionsAndAnswers[i]);
            question.put("answer", questionsAndAnswers[i + 1]);
            questions.add(question);
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        synchronized (patientForms) {
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("id", String.valueOf(patientForms.size() + 1));
            form.put("patient_id", patient.get("id"));
            form.put("patient_name", patient.get("full_name"));
            form.put("patient_form_name", formName);
            form.put("type", "questionnaire");
            form.put("score", score);
            form.put("last_score", score);
            form.put("max_score", maxScore);
            form.put("total_responses", 1);
            form.put("response_datetime", now);
            form.put("last_response_datetime", now);
            form.put("response_by", responseBy);
            form.put("questions", questions);
            patientForms.add(form);
        }
    }

    /**
     * An extra field the practice's sign-up form asks for: its label, its type ("text", "number", "date",
     * "dropdown_single_select", ...) and whether it must be filled; options for a dropdown. Returns the field's id.
     */
    public int addSignupField(String label, String type, boolean required, String... options) {
        synchronized (signupFields) {
            int id = 100 + signupFields.size() + 1;
            Map<String, Object> field = new LinkedHashMap<>();
            field.put("id", id);
            field.put("label", label);
            field.put("language_key", label.toLowerCase(java.util.Locale.ROOT).replace(' ', '_'));
            field.put("is_required", required);
            field.put("is_show_in_signup", true);
            field.put("form_element_type_name", type);
            List<Map<String, Object>> choices = new ArrayList<>();
            for (int i = 0; i < options.length; i++) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("id", id * 10 + i + 1);
                option.put("form_element_id", id);
                option.put("value", options[i]);
                choices.add(option);
            }
            field.put("form_element_options", choices);
            signupFields.add(field);
            return id;
        }
    }

    /** A consent form of a type ("signup" for the sign-up screen) in the language with this id. Returns its id. */
    public int addConsentForm(String type, int languageId, String title, boolean mandatory) {
        synchronized (consentForms) {
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("consent_form_id", consentForms.size() + 1);
            form.put("type", type);
            form.put("mandatory", mandatory);
            form.put("title", title);
            form.put("path", "consent/" + (consentForms.size() + 1) + ".pdf");
            form.put("language_id", languageId);
            consentForms.add(form);
        }
        for (Map<String, Object> user : backend.users()) keepUnsignedForms(user);
        return consentForms.size();
    }

    /**
     * The sign-up consent forms a user has not agreed to, as the sign-in's reply carries them
     * (unsigned_patient_signup_forms): kept on the user's record whenever a form is added or agreed to.
     */
    private void keepUnsignedForms(Map<String, Object> user) {
        List<Map<String, Object>> unsigned = new ArrayList<>();
        for (Map<String, Object> form : consents(user, false)) {
            if ("signup".equals(form.get("type"))) unsigned.add(form);
        }
        user.put("unsigned_patient_signup_forms", unsigned);
    }

    /** The consent forms a user has agreed to (signed, with the agreement's id and date) or not (unsigned). */
    private List<Map<String, Object>> consents(Map<String, Object> user, boolean signed) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> forms;
        synchronized (consentForms) {
            forms = new ArrayList<>(consentForms);
        }
        for (Map<String, Object> form : forms) {
            Map<String, Object> agreement = null;
            synchronized (consentAgreements) {
                for (Map<String, Object> made : consentAgreements) {
                    if (String.valueOf(user.get("id")).equals(String.valueOf(made.get("patient_id")))
                            && String.valueOf(form.get("consent_form_id")).equals(String.valueOf(made.get("consent_forms_id")))) agreement = made;
                }
            }
            if ((agreement != null) != signed) continue;
            Map<String, Object> consent = new LinkedHashMap<>(form);
            consent.put("is_signed", signed);
            consent.put("patient_consent_id", agreement == null ? 0 : agreement.get("id"));
            if (agreement != null) consent.put("date_signed", agreement.get("created_at"));
            found.add(consent);
        }
        return found;
    }

    /** The ids of the consent forms the user with this email agreed to, in the order the agreements came. */
    public List<Integer> agreedConsents(String email) {
        Map<String, Object> user = byEmail(email);
        List<Integer> ids = new ArrayList<>();
        synchronized (consentAgreements) {
            for (Map<String, Object> agreement : consentAgreements) {
                if (user != null && String.valueOf(user.get("id")).equals(String.valueOf(agreement.get("patient_id")))) {
                    ids.add((Integer) agreement.get("consent_forms_id"));
                }
            }
        }
        return ids;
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
        if (path.matches("/api/users/send/2fa-otp/[^/]+(/email|/text)?")) return sendTwoFaCode(user(r, path.split("/")[5]), path.split("/").length > 6 ? path.split("/")[6] : "");
        if (path.matches("/api/users/check/2fa-otp(/email|/text)?")) return checkTwoFaCode(r, path.split("/").length > 5 ? path.split("/")[5] : "");
        if (path.equals("/api/users/verify-dob")) return verifyDob(r);
        if (path.matches("/api/users/send-code/[^/]+")) return sendVerificationCode(user(r, path.split("/")[4]));
        if (path.matches("/api/users/verify/[^/]+")) return verifyAddress(user(r, path.split("/")[4]), r.param("code"), r.param("type"));
        if (path.matches("/api/service/v1/patient/[^/]+/preferredunits")) return preferredUnits(unitsUser(r, path.split("/")[5]));
        if (path.equals("/api/service/v1/patient/preferredunits")) return setPreferredUnit(r);
        if (path.equals("/api/patients/patient-forms")) return patientForms(r);
        if (path.matches("/api/patients/[^/]+/patient-forms")) return patientFormsOf(path.split("/")[3]);
        if (path.equals("/api/service/v1/custom-field/get-form-elements/true")) return signupForm();
        if (path.equals("/api/consent/form/list")) return consentForms(r.param("t"), r.param("lid"));
        if (path.equals("/api/patients/consent-forms/actions/agree")) return agreeConsent(r);
        if (path.equals("/api/patients/consent-forms")) return signedAndUnsigned(r.user);
        if (r.method.equals("DELETE") && path.matches("/api/service/v1/providers/[^/]+/delete")) return deleteProvider(r, path.split("/")[5]);
        if (path.equals("/api/service/v1/users/update-and-resend-verification-code")) return updateAddress(r);
        return null;
    }

    /** A provider deletes their own account: its record and sessions go, so the address can't sign in again. */
    private Object deleteProvider(Request r, String id) {
        Map<String, Object> user = user(r, id);
        if (user == null || user != r.user || !"provider".equals(user.get("user_type"))) return BackendServer.error("No such provider.");
        backend.removeUser(user);
        return BackendServer.ok(message("The account was deleted."));
    }

    /**
     * The code screen's Edit: the user's email (or phone) is corrected, to be verified again, and a new code is sent
     * there (sendVerificationCode); the reply is the account, with the message saying where the code went.
     */
    private Object updateAddress(Request r) {
        JsonObject body = r.json();
        Map<String, Object> user = user(r, BackendServer.text(body, "id"));
        if (user == null) return BackendServer.error("No such user.");
        String[][] fields = {{"email_id", "is_email_verified", "email"}, {"phone1", "is_phone_number_verified", "phone"}};
        for (String[] field : fields) {
            String given = BackendServer.text(body, field[0]);
            Object held = user.get(field[0]);
            if (given.isEmpty() || given.equals(held)) continue;
            if (!backend.readdress(user, (String) held, given)) return BackendServer.error("This " + field[2] + " is already registered.");
            if (java.util.Objects.equals(user.get("username"), held)) user.put("username", given);
            user.put(field[0], given);
            user.put(field[1], false);
            verificationCodes.remove(user.get("id") + "/" + field[2]);
        }
        if (!BackendServer.text(body, "country_code_phone1").isEmpty()) user.put("country_code_phone1", BackendServer.text(body, "country_code_phone1"));
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) sendVerificationCode(user);
        if (Boolean.TRUE.equals(sent.get("error"))) return sent;
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.put("email_msg", ((Map<?, ?>) sent.get("input_data")).get("message"));
        return BackendServer.ok(data);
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
        // an address is verified once a code sent to it came back (checkTwoFaCode)
        data.put("is_email_verified", Boolean.TRUE.equals(user.get("is_email_verified")));
        data.put("is_phone_number_verified", Boolean.TRUE.equals(user.get("is_phone_number_verified")));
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

    /** A new code for the user by the channel ("email", "text", or "" for the sign-in's own channel); it goes out by that channel, printed here. */
    private Object sendTwoFaCode(Map<String, Object> user, String channel) {
        if (user == null) return BackendServer.error("No such user.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        twoFaCodes.put(user.get("id") + "/" + channel, code);
        String to = "text".equals(channel) ? String.valueOf(user.getOrDefault("phone1", "")) : String.valueOf(user.getOrDefault("email_id", ""));
        System.out.println("[backend] two-factor code for " + to + ": " + code);
        return BackendServer.ok(message("A verification code was sent."));
    }

    /** Checks a code sent by sendTwoFaCode; a right code by email or text message marks that channel verified. */
    private Object checkTwoFaCode(Request r, String channel) {
        Map<String, Object> user = user(r, r.param("user_id"));
        if (user == null) return BackendServer.error("No such user.");
        String key = user.get("id") + "/" + channel;
        String sent = twoFaCodes.get(key);
        if (sent == null || !sent.equals(r.param("otp").trim())) return BackendServer.error("The verification code is not valid.");
        twoFaCodes.remove(key);
        if (channel.equals("email")) user.put("is_email_verified", true);
        if (channel.equals("text")) user.put("is_phone_number_verified", true);
        Map<String, Object> data = message("The code was verified.");
        data.put("verified", true);
        return BackendServer.ok(data);
    }

    /** A code to check the user's first unverified address (the email, then the phone); it goes out there, printed here. */
    Object sendVerificationCode(Map<String, Object> user) {
        if (user == null) return BackendServer.error("No such user.");
        String type = Boolean.FALSE.equals(user.get("is_email_verified")) ? "email"
                : Boolean.FALSE.equals(user.get("is_phone_number_verified")) ? "phone" : null;
        if (type == null) return BackendServer.error("There is no address left to verify.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        verificationCodes.put(user.get("id") + "/" + type, code);
        String to = type.equals("email") ? String.valueOf(user.get("email_id")) : String.valueOf(user.get("phone1"));
        System.out.println("[backend] verification code for " + to + ": " + code);
        return BackendServer.ok(message("A verification code was sent to " + to + "."));
    }

    /** Checks a code sent by sendVerificationCode: a right one marks that address verified. */
    private Object verifyAddress(Map<String, Object> user, String code, String type) {
        if (user == null) return BackendServer.error("No such user.");
        String key = user.get("id") + "/" + type;
        if (code.isEmpty() || !code.trim().equals(verificationCodes.get(key))) {
            Map<String, Object> reply = BackendServer.error("The verification code is not valid.");
            reply.put("input_data", message("The verification code is not valid."));
            return reply;
        }
        verificationCodes.remove(key);
        user.put(type.equals("email") ? "is_email_verified" : "is_phone_number_verified", true);
        Map<String, Object> data = message("The " + type + " was verified.");
        data.put("verified", true);
        return BackendServer.ok(data);
    }

    /** The first sign-in's check: the date typed must be the birth date the account holds; a match ends the first sign-in. */
    private Object verifyDob(Request r) {
        Map<String, Object> user = user(r, r.param("user_id"));
        if (user == null) return BackendServer.error("No such user.");
        String typed = r.param("birth_date");
        if (typed.isEmpty()) return BackendServer.error("A date of birth is required.");
        boolean match = typed.equals(String.valueOf(user.getOrDefault("birth_date", "")));
        if (match) user.put("is_first_login", false);
        Map<String, Object> data = message(match ? "The date of birth was verified." : "The date of birth does not match our records.");
        data.put("is_verified_dob", match);
        return BackendServer.ok(data);
    }

    /** The user the units request names (the path's id), else the signed-in user. */
    private Map<String, Object> unitsUser(Request r, String id) {
        for (Map<String, Object> user : backend.users()) {
            if (id.equals(String.valueOf(user.get("id")))) return user;
        }
        return r.user;
    }

    /** The unit the user of this id chose for a vital, or null where none was chosen. */
    public String preferredUnit(String userId, String vital) {
        for (Map.Entry<Object, Map<String, String>> units : preferredUnits.entrySet()) {
            if (String.valueOf(units.getKey()).equals(userId)) return units.getValue().get(vital);
        }
        return null;
    }

    /** The units a user chose, by vital (none chosen yet: no keys). */
    private Object preferredUnits(Map<String, Object> user) {
        if (user == null) return BackendServer.error("Sign in to read the preferred units.");
        return BackendServer.ok(new LinkedHashMap<>(preferredUnits.computeIfAbsent(user.get("id"), id -> new ConcurrentHashMap<>())));
    }

    private Object setPreferredUnit(Request r) {
        Map<String, Object> user = user(r, r.param("user_id"));
        if (user == null) return BackendServer.error("No such user.");
        String vital = r.param("vital");
        String unit = r.param("unit");
        if (!java.util.Arrays.asList("weight", "height", "temperature", "gluco", "body_measurement").contains(vital) || unit.isEmpty()) {
            return BackendServer.error("A vital and its unit are required.");
        }
        preferredUnits.computeIfAbsent(user.get("id"), id -> new ConcurrentHashMap<>()).put(vital, unit);
        return preferredUnits(user);
    }

    /** The questionnaire report: the responses whose patient or form name holds the search text, in the date range, paged. */
    private Object patientForms(Request r) {
        String search = r.param("search").toLowerCase(java.util.Locale.ROOT);
        String from = r.param("start_date");
        String to = r.param("end_date");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (patientForms) {
            for (Map<String, Object> form : patientForms) {
                String day = String.valueOf(form.get("response_datetime")).substring(0, 10);
                if (!search.isEmpty() && !String.valueOf(form.get("patient_name")).toLowerCase(java.util.Locale.ROOT).contains(search)
                        && !String.valueOf(form.get("patient_form_name")).toLowerCase(java.util.Locale.ROOT).contains(search)) continue;
                if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                found.add(form);
            }
        }
        int perPage = r.param("per_page").isEmpty() ? 10 : Integer.parseInt(r.param("per_page"));
        int page = r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * perPage), Math.min(found.size(), page * perPage))));
        data.put("total_patients", found.size());
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
        data.put("per_page", perPage);
        return BackendServer.ok(data);
    }

    /** One patient's questionnaire responses. */
    private Object patientFormsOf(String patientId) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (patientForms) {
            for (Map<String, Object> form : patientForms) {
                if (patientId.equals(String.valueOf(form.get("patient_id")))) found.add(form);
            }
        }
        return BackendServer.ok(found);
    }

    /** The fields the sign-up form shows. */
    private Object signupForm() {
        synchronized (signupFields) {
            return BackendServer.ok(new ArrayList<>(signupFields));
        }
    }

    /** The consent forms of a type in a language (an empty type or language: any). */
    private Object consentForms(String type, String languageId) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (consentForms) {
            for (Map<String, Object> form : consentForms) {
                if (!type.isEmpty() && !type.equals(form.get("type"))) continue;
                if (!languageId.isEmpty() && !languageId.equals(String.valueOf(form.get("language_id")))) continue;
                found.add(form);
            }
        }
        return BackendServer.ok(found);
    }

    /** Records that a user agreed to a consent form. */
    private Object agreeConsent(Request r) {
        JsonObject body = r.json();
        String formId = BackendServer.text(body, "consent_forms_id");
        String patientId = BackendServer.text(body, "patient_id");
        Map<String, Object> user = user(r, patientId);
        boolean known;
        synchronized (consentForms) {
            known = consentForms.stream().anyMatch(form -> formId.equals(String.valueOf(form.get("consent_form_id"))));
        }
        if (!known) return BackendServer.error("No such consent form.");
        if (user == null) return BackendServer.error("No such user.");
        Map<String, Object> agreement = new LinkedHashMap<>();
        synchronized (consentAgreements) {
            agreement.put("id", consentAgreements.size() + 1);
            agreement.put("consent_forms_id", Integer.valueOf(formId));
            agreement.put("patient_id", user.get("id"));
            agreement.put("language_id", body.has("language_id") && !body.get("language_id").isJsonNull() ? body.get("language_id").getAsInt() : null);
            agreement.put("source", BackendServer.text(body, "source"));
            agreement.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
            consentAgreements.add(agreement);
        }
        keepUnsignedForms(user);
        return BackendServer.ok(agreement);
    }

    /** The signed-in user's consent forms: those agreed to (signed) and the others (unsigned). */
    private Object signedAndUnsigned(Map<String, Object> user) {
        if (user == null) return BackendServer.error("Sign in to read the consent forms.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signed", consents(user, true));
        data.put("unsigned", consents(user, false));
        return BackendServer.ok(data);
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
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || text.isEmpty()) return BackendServer.error("A valid email address and a message are required.");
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
