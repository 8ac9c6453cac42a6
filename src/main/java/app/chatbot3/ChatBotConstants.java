package app.chatbot3;

import androidx.compose.ui.platform.n1_2;

import app.logging.StateUtils;

import state.LocalState;

/**
 * Holds one shared state built once when the class loads, from n1_2.t through
 * StateUtils.createState.
 */
public abstract class ChatBotConstants {
    public static final LocalState defaultState = StateUtils.createState(n1_2.t);
}
