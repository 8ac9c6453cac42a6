/*
 * Question input kinds with their text codes from getType; FILE_UPLOAD maps to file, and the
 * others map to their lower-case names.
 */
package app.model;

public enum QuestionType {
    DROPDOWN_SINGLE_SELECT("dropdown_single_select"),
    DROPDOWN_MULTI_SELECT("dropdown_multi_select"),
    TEXT("text"),
    NUMBER("number"),
    DATE("date"),
    FILE_UPLOAD("file");
    
    private final String type;

    QuestionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
