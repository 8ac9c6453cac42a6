package com.d2d.mobile.screens.chatbot;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AppStart;

import java.util.Map;

/** The chat bot, started from a patient's Check-in: its steps come over the socket into the screen, each answer saved brings the next. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatBotActivityTest {

    @Test
    public void eachAnswerSavedBringsTheBotsNextStepOntoTheOpenScreen() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            chat.addChatBotStep("grace@example.org", "inline_message", "How are you feeling today?").put("option", Map.of("id", 1, "title", "Fine"));
            chat.addChatBotStep("grace@example.org", "inline_message", "Did you sleep well?").put("option", Map.of("id", 2, "title", "Yes"));
            chat.addChatBotStep("grace@example.org", "inline_message", "Thank you, see you tomorrow.");

            ChatBotActivity bot = BotScreens.checkIn(backend, "Grace Hopper");
            AppStart.until(bot, current -> BotScreens.shows(bot, "How are you feeling today?"));
            assertTrue("the bot's first step shows", BotScreens.tap(bot, "Fine"));
            AppStart.until(bot, current -> BotScreens.shows(bot, "Did you sleep well?"));
            assertTrue("the bot's second step shows", BotScreens.tap(bot, "Yes"));
            AppStart.until(bot, current -> BotScreens.shows(bot, "Thank you, see you tomorrow."));
            assertTrue("the bot's third step shows", BotScreens.shows(bot, "Thank you, see you tomorrow."));
            assertTrue("the backend holds both answers", chat.chatBotSteps("grace@example.org").get(1).containsKey("completedOn"));
        } finally {
            backend.stop();
        }
    }
}
