package app.recycler;

/**
 * The list side of the questionnaire responses' two-pane screen, as the detail pane sees it: the
 * detail pane moves the list's highlighted row when the user pages to another response.
 */
public interface DynamicDomainStore {

    void setSelectedPosition(int position);
}
