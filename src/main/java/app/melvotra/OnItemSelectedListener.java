package app.melvotra;

/**
 * A picked item of a list screen (ChatTemplateActivity: a chat template row; the item is the row's
 * ChatTemplateResponse.InputData).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index, Object item);
}
