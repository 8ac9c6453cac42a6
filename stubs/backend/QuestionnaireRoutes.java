package backend;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the backend stand-in (see BackendServer): the practice's feedback questionnaires, the ones a provider
 * has a patient answer. Over REST their list (mastergroups/search/feedback); over the chat socket (ChatRoutes'
 * ChatSocket) their runs ("questionnaire-run"): {code: a questionnaire's id} starts it for the user whose socket
 * asks ({enabled: true} starts it over), {questionnaireId, answerCode: a question's id, time} answers that
 * question; the acknowledgement is the run's next question as an action, or isCompleted once all are answered.
 */
public final class QuestionnaireRoutes implements Routes {
    /** The questionnaires, each {id, title, questions: [{id, title, type}]}. */
    private final List<Map<String, Object>> questionnaires = new CopyOnWriteArrayList<>();
    /** Each run by user id and questionnaire id: the ids of the questions answered, in order, with when. */
    private final Map<String, Map<Integer, String>> answered = new ConcurrentHashMap<>();
    private static final Map<BackendServer, QuestionnaireRoutes> PARTS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public QuestionnaireRoutes(BackendServer backend) {
        PARTS.put(backend, this);
        ChatRoutes.of(backend).socket().on("questionnaire-run", this::run);
    }

    /** The questionnaire part that backend serves with. */
    public static QuestionnaireRoutes of(BackendServer backend) {
        return PARTS.get(backend);
    }

    /** Adds a questionnaire with these questions; returns its id. */
    public synchronized int addQuestionnaire(String title, String... questions) {
        int id = questionnaires.size() + 1;
        List<Map<String, Object>> asked = new ArrayList<>();
        for (String question : questions) asked.add(record("id", id * 100 + asked.size() + 1, "title", question, "type", "question"));
        questionnaires.add(record("id", id, "title", title, "questions", asked));
        return id;
    }

    @Override
    public Object serve(Request r) {
        if (!r.path.equals("/api/mastergroups/search/feedback")) return null;
        if (r.user == null) return BackendServer.error("Sign in first.");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> questionnaire : questionnaires) list.add(record("id", questionnaire.get("id"), "title", questionnaire.get("title")));
        return BackendServer.ok(list);
    }

    @SuppressWarnings("unchecked")
    private Object run(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        boolean answering = !text(data, "questionnaireId").isEmpty();
        String id = answering ? text(data, "questionnaireId") : text(data, "code");
        Map<String, Object> questionnaire = questionnaires.stream().filter(q -> String.valueOf(q.get("id")).equals(id)).findFirst().orElse(null);
        if (questionnaire == null) return BackendServer.error("No such questionnaire.");
        String key = user.get("id") + "/" + id;
        if (!answering && "true".equals(text(data, "enabled"))) answered.remove(key);
        Map<Integer, String> done = answered.computeIfAbsent(key, k -> new LinkedHashMap<>());
        List<Map<String, Object>> questions = (List<Map<String, Object>>) questionnaire.get("questions");
        if (answering) {
            String answer = text(data, "answerCode");
            if (questions.stream().noneMatch(q -> String.valueOf(q.get("id")).equals(answer))) return BackendServer.error("No such question.");
            done.put(Integer.valueOf(answer), text(data, "time"));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        for (Map<String, Object> question : questions) {
            if (done.containsKey((Integer) question.get("id"))) continue;
            response.put("action", record("id", id + "-" + question.get("id"), "type", "questionnaire", "userId", user.get("id"),
                    "createdAt", Instant.now().toString(), "questionnaire", question));
            break;
        }
        response.put("isCompleted", !response.containsKey("action"));
        return Map.of("response", response, "error", false, "statusCode", 200);
    }

    private static String text(JsonElement data, String key) {
        return data != null && data.isJsonObject() ? BackendServer.text(data.getAsJsonObject(), key) : "";
    }

    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return record;
    }
}
