package melvotra;

/**
 * Row results of the notes screen's lists, by code: 1 a note to delete, 2 a note category chosen,
 * 4 a note template chosen (NotesFragment implements it; the adapters' row clicks report here).
 */
public interface ResultListener {
    void onResult(int code, Object result);
}
