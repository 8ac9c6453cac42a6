package app.chatbot3;

import androidx.compose.ui.platform.SocketActions;

import app.logging.StateUtils;

import state.LocalState;

/**
 * Holds one shared state built once when the class loads, from SocketActions.t through
 * StateUtils.createState.
 */
public abstract class ChatBotConstants {
    public static final LocalState defaultState = StateUtils.createState(SocketActions.t);
}
