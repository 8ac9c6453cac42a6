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

/** The chat bot, started from a patient's Check-in: its steps come over the socket into the screen, each answer saved brings the next into view. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatBotActivityTest {

    @Test
    public void eachAnswerSavedBringsTheBotsNextStepIntoViewOnTheOpenScreen() throws Exception {
        BackendServer backend = new BackendServer();
        try {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
            ChatRoutes chat = ChatRoutes.of(backend);
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // more steps than a phone's screen holds
            String[][] steps = {{"How are you feeling today?", "Fine"}, {"Did you sleep well?", "Yes"}, {"Did you take your medicine?", "Taken"},
                    {"Any pain today?", "None"}, {"Did you eat breakfast?", "Eaten"}, {"Did you walk today?", "Walked"}};
            for (int i = 0; i < steps.length; i++) chat.addChatBotStep("grace@example.org", "inline_message", steps[i][0]).put("option", Map.of("id", i + 1, "title", steps[i][1]));
            chat.addChatBotStep("grace@example.org", "inline_message", "Thank you, see you tomorrow.");

            ChatBotActivity bot = BotScreens.checkIn(backend, "Grace Hopper");
            for (String[] step : steps) {
                // each step comes into view on the default window without a swipe, its answer tapped where it shows
                AppStart.until(bot, current -> BotScreens.inView(bot, step[0]) && BotScreens.inView(bot, step[1]));
                assertTrue("'" + step[0] + "' in view", BotScreens.inView(bot, step[0]) && BotScreens.inView(bot, step[1]));
                assertTrue(BotScreens.tap(bot, step[1]));
            }
            AppStart.until(bot, current -> BotScreens.inView(bot, "Thank you, see you tomorrow."));
            assertTrue("the last message in view", BotScreens.inView(bot, "Thank you, see you tomorrow."));
            assertTrue("the backend holds the answers", chat.chatBotSteps("grace@example.org").get(steps.length - 1).containsKey("completedOn"));
        } finally {
            backend.stop();
        }
    }
}
