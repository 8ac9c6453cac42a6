/*
 * Gson payload for one questionnaire answer, with each field written under the JSON key in its
 * SerializedName annotation. The constructor sets all fields and fixes type to "followup_chatbot".
 * Afterwards only userId can change, through setUserId. equals, hashCode and toString all cover
 * the same ten fields, type and userId included. Replacing the user id therefore also changes the
 * hash code.
 */
package app.chatbot4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireRequest implements Serializable {
    @SerializedName("mvisit_question_id")
    private final Integer visitQuestionId;
    @SerializedName("master_group_id")
    private final Integer masterGroupId;
    @SerializedName("mvisit_answer_id")
    private final Integer visitAnswerId;
    @SerializedName("master_group_question_id")
    private final Integer masterGroupQuestionId;
    @SerializedName("master_group_answer_id")
    private final Integer masterGroupAnswerId;
    @SerializedName("alert")
    private final String alert;
    @SerializedName("time")
    private final String time;
    @SerializedName("weight")
    private final Integer weight;
    /**
     * Not a constructor parameter, so every instance built through the constructor carries
     * "followup_chatbot".
     */
    @SerializedName("type")
    private final String type;
    /**
     * The only non-final field, so it is the only value that can be replaced after construction.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * Every argument may be null. Nine values come in, and type is set internally.
     */
    public QuestionnaireRequest(Integer visitQuestionId, Integer masterGroupId, Integer visitAnswerId, Integer masterGroupQuestionId, Integer masterGroupAnswerId, String alert, String time, Integer weight, String userId) {
        this.visitQuestionId = visitQuestionId;
        this.masterGroupId = masterGroupId;
        this.visitAnswerId = visitAnswerId;
        this.masterGroupQuestionId = masterGroupQuestionId;
        this.masterGroupAnswerId = masterGroupAnswerId;
        this.alert = alert;
        this.time = time;
        this.weight = weight;
        this.type = "followup_chatbot";
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionnaireRequest)) {
            return false;
        }
        QuestionnaireRequest questionnaireRequest = (QuestionnaireRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed
        // Integers are compared by value, not identity.
        return Intrinsics.areEqual(this.visitQuestionId, questionnaireRequest.visitQuestionId) && Intrinsics.areEqual(this.masterGroupId, questionnaireRequest.masterGroupId) && Intrinsics.areEqual(this.visitAnswerId, questionnaireRequest.visitAnswerId) && Intrinsics.areEqual(this.masterGroupQuestionId, questionnaireRequest.masterGroupQuestionId) && Intrinsics.areEqual(this.masterGroupAnswerId, questionnaireRequest.masterGroupAnswerId) && Intrinsics.areEqual(this.alert, questionnaireRequest.alert) && Intrinsics.areEqual(this.time, questionnaireRequest.time) && Intrinsics.areEqual(this.weight, questionnaireRequest.weight) && Intrinsics.areEqual(this.type, questionnaireRequest.type) && Intrinsics.areEqual(this.userId, questionnaireRequest.userId);
    }

    @Override
    public final int hashCode() {
        Integer visitQuestionId = this.visitQuestionId;
        // Folds fields with multiplier 31, counting null as 0. For example, visitQuestionId 2 and
        // masterGroupId 3 give (2*31 + 3)*31 = 2015 before the next field is added.
        int hash = (visitQuestionId == null ? 0 : visitQuestionId.hashCode()) * 31;
        Integer masterGroupId = this.masterGroupId;
        hash = (hash + (masterGroupId == null ? 0 : masterGroupId.hashCode())) * 31;
        Integer visitAnswerId = this.visitAnswerId;
        hash = (hash + (visitAnswerId == null ? 0 : visitAnswerId.hashCode())) * 31;
        Integer masterGroupQuestionId = this.masterGroupQuestionId;
        hash = (hash + (masterGroupQuestionId == null ? 0 : masterGroupQuestionId.hashCode())) * 31;
        Integer masterGroupAnswerId = this.masterGroupAnswerId;
        hash = (hash + (masterGroupAnswerId == null ? 0 : masterGroupAnswerId.hashCode())) * 31;
        String alert = this.alert;
        hash = (hash + (alert == null ? 0 : alert.hashCode())) * 31;
        String time = this.time;
        hash = (hash + (time == null ? 0 : time.hashCode())) * 31;
        Integer weight = this.weight;
        hash = (hash + (weight == null ? 0 : weight.hashCode())) * 31;
        String type = this.type;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        String userId = this.userId;
        // The last field is added without a final multiply. Overflow simply wraps, which a hash
        // code tolerates.
        return hash + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer visitQuestionId = this.visitQuestionId;
        Integer masterGroupId = this.masterGroupId;
        Integer visitAnswerId = this.visitAnswerId;
        Integer masterGroupQuestionId = this.masterGroupQuestionId;
        Integer masterGroupAnswerId = this.masterGroupAnswerId;
        String alert = this.alert;
        String time = this.time;
        Integer weight = this.weight;
        String type = this.type;
        String userId = this.userId;
        // The labels mVisitQuestionId and mVisitAnswerId differ from the field names. The JSON
        // keys come from the annotations, not from this text.
        return "QuestionnaireRequest(mVisitQuestionId=" + visitQuestionId + ", masterGroupId=" + masterGroupId + ", mVisitAnswerId=" + visitAnswerId + ", masterGroupQuestionId=" + masterGroupQuestionId + ", masterGroupAnswerId=" + masterGroupAnswerId + ", alert=" + alert + ", time=" + time + ", weight=" + weight + ", type=" + type + ", userId=" + userId + ")";
    }

    /**
     * Replacing the id while the object sits in a hash-based collection changes its hash code, so
     * later lookups can miss it.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
