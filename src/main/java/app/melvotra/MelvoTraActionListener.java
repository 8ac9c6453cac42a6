package app.melvotra;

/**
 * Row button callback of the alert lists: the position of the row and the item it shows.
 */
public interface MelvoTraActionListener {
    void onButtonClick(int position, Object item);
}
