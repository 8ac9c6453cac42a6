package app.melvotra;

/**
 * Row actions of the other providers' chat list (OtherChatsAdapter -> OtherChatsFragment): type 1
 * carries the row position (the message text's tag), type 2 the room id (the name text's tag).
 */
public interface ChatActionListener {
    void onChatAction(int type, Object data);
}
