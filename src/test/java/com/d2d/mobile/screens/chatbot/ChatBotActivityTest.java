package com.d2d.mobile.screens.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.model.chatbot.ChatBotAction;
import com.d2d.mobile.screens.chat.ChatScreens;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

/** The chat bot: its steps come over the socket into the screen, an answer completes a step at the backend. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatBotActivityTest {

    @Test
    public void theBotsStepShowsAndItsAnswerIsSaved() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            AppStart.signIn(backend, "ada@example.org", "provider");
            chat.addChatBotStep("ada@example.org", "message", "How are you feeling today?");

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatBotActivity.class).putExtra("fromChat", Boolean.FALSE);
            ChatBotActivity bot = Robolectric.buildActivity(ChatBotActivity.class, intent).setup().get();
            assertTrue("the bot's step shows", ChatScreens.waitFor(() -> !bot.viewModel.history.isEmpty()));
            ChatBotAction step = (ChatBotAction) bot.viewModel.history.get(0);
            assertEquals("How are you feeling today?", step.getMessage());

            bot.viewModel.sendAction(step);
            assertTrue("the backend holds the answer", ChatScreens.waitFor(() -> chat.chatBotSteps("ada@example.org").get(0).containsKey("completedOn")));
        } finally {
            backend.stop();
        }
    }
}
