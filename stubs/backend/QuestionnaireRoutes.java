package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.ChatRoutes.text;
import static backend.HomeRoutes.record;

/**
 * Part of the backend stand-in (see BackendServer): the practice's feedback questionnaires, the ones a provider
 * has a patient answer. Over REST their list (mastergroups/search/feedback); over the chat socket (ChatRoutes'
 * ChatSocket) their runs ("questionnaire-run"): {code: a questionnaire's id} starts it for the patient the asking
 * user's socket selected last ("patient-selected" {patientId}, which the app sends as a patient's screens open), else
 * for that user ({enabled: true} starts it over), {questionnaireId: a question's id, answerCode: one of its answers'
 * id, time} answers that question, filed under that patient; the acknowledgement is the run's next question as an
 * action (the question with its answers as children), or isCompleted once all are answered.
 */
public final class QuestionnaireRoutes implements Routes {
    /** The questionnaires, each {id, title, questions: [{id, title, type, children: the answers [{id, title, parent}]}]}. */
    private final List<Map<String, Object>> questionnaires = new CopyOnWriteArrayList<>();
    /** Each run by patient (user) id and questionnaire id: the ids of the questions answered, in order, with the answer's id. */
    private final Map<String, Map<Integer, String>> answered = new ConcurrentHashMap<>();
    /** The patient each user's socket selected last (patient-selected), by user id. */
    private final Map<String, String> selected = new ConcurrentHashMap<>();
    private final BackendServer backend;
    private static final Map<BackendServer, QuestionnaireRoutes> PARTS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public QuestionnaireRoutes(BackendServer backend) {
        PARTS.put(backend, this);
        this.backend = backend;
        ChatRoutes.of(backend).socket().on("questionnaire-run", this::run).on("patient-selected", (user, data) -> {
            if (user != null && !text(data, "patientId").isEmpty()) selected.put(String.valueOf(user.get("id")), text(data, "patientId"));
            return null;
        });
    }

    /** The questionnaire part that backend serves with. */
    public static QuestionnaireRoutes of(BackendServer backend) {
        return PARTS.get(backend);
    }

    /** Adds a questionnaire with these questions, each offering these answers; returns its id. */
    public synchronized int addQuestionnaire(String title, List<String> answers, String... questions) {
        int id = questionnaires.size() + 1;
        List<Map<String, Object>> asked = new ArrayList<>();
        for (String question : questions) {
            int questionId = id * 100 + asked.size() + 1;
            List<Map<String, Object>> offered = new ArrayList<>();
            for (String answer : answers) offered.add(record("id", questionId * 100 + offered.size() + 1, "title", answer, "parent", questionId));
            asked.add(record("id", questionId, "title", question, "type", "question", "children", offered));
        }
        questionnaires.add(record("id", id, "title", title, "questions", asked));
        return id;
    }

    /** The answers filed for the patient (by user id) in a run of the questionnaire: question id to answer id, in order. */
    public Map<Integer, String> answers(Object patientId, int questionnaireId) {
        return new LinkedHashMap<>(answered.getOrDefault(patientId + "/" + questionnaireId, Map.of()));
    }

    @Override
    public Object serve(Request r) {
        if (!r.path.equals("/api/mastergroups/search/feedback")) return null;
        if (r.user == null) return BackendServer.error("Sign in first.");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> questionnaire : questionnaires) list.add(record("id", questionnaire.get("id"), "title", questionnaire.get("title")));
        return BackendServer.ok(list);
    }

    /** A run's end: its questions and the answers picked, filed among the patient's questionnaire responses (AccountRoutes lists them). */
    @SuppressWarnings("unchecked")
    private void fileResponse(String patientId, Map<String, Object> by, Map<String, Object> questionnaire, Map<Integer, String> done) {
        List<String> questionsAndAnswers = new ArrayList<>();
        for (Map<String, Object> question : (List<Map<String, Object>>) questionnaire.get("questions")) {
            questionsAndAnswers.add(String.valueOf(question.get("title")));
            for (Map<String, Object> answer : (List<Map<String, Object>>) question.get("children")) {
                if (String.valueOf(answer.get("id")).equals(done.get((Integer) question.get("id")))) questionsAndAnswers.add(String.valueOf(answer.get("title")));
            }
        }
        backend.users().stream().filter(user -> patientId.equals(String.valueOf(user.get("id")))).findFirst().ifPresent(patient -> AccountRoutes.of(backend)
                .addPatientForm(patient, by.get("full_name"), String.valueOf(questionnaire.get("title")), 0, 0, questionsAndAnswers.toArray(new String[0])));
    }

    @SuppressWarnings("unchecked")
    private Object run(Map<String, Object> user, JsonElement data) {
        if (user == null) return BackendServer.error("authentication_failed");
        String asked = text(data, "questionnaireId");
        boolean answering = !asked.isEmpty();
        Map<String, Object> questionnaire = questionnaires.stream().filter(q -> answering
                ? ((List<Map<String, Object>>) q.get("questions")).stream().anyMatch(question -> String.valueOf(question.get("id")).equals(asked))
                : String.valueOf(q.get("id")).equals(text(data, "code"))).findFirst().orElse(null);
        if (questionnaire == null) return BackendServer.error(answering ? "No such question." : "No such questionnaire.");
        Object id = questionnaire.get("id");
        String patient = selected.getOrDefault(String.valueOf(user.get("id")), String.valueOf(user.get("id")));
        String key = patient + "/" + id;
        if (!answering && "true".equals(text(data, "enabled"))) answered.remove(key);
        Map<Integer, String> done = answered.computeIfAbsent(key, k -> new LinkedHashMap<>());
        List<Map<String, Object>> questions = (List<Map<String, Object>>) questionnaire.get("questions");
        if (answering) {
            String answer = text(data, "answerCode");
            Map<String, Object> question = questions.stream().filter(q -> String.valueOf(q.get("id")).equals(asked)).findFirst().get();
            if (((List<Map<String, Object>>) question.get("children")).stream().noneMatch(a -> String.valueOf(a.get("id")).equals(answer))) {
                return BackendServer.error("No such answer.");
            }
            done.put((Integer) question.get("id"), answer);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        for (Map<String, Object> question : questions) {
            if (done.containsKey((Integer) question.get("id"))) continue;
            response.put("action", record("id", id + "-" + question.get("id"), "type", "questionnaire", "userId", patient,
                    "createdAt", ChatRoutes.now(), "questionnaire", question));
            break;
        }
        response.put("isCompleted", !response.containsKey("action"));
        if (answering && !response.containsKey("action")) fileResponse(patient, user, questionnaire, done);
        return Map.of("response", response, "error", false, "statusCode", 200);
    }
}
