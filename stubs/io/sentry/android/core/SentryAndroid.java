package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.OptionsContainer;
import io.sentry.Sentry;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryItemType;
import io.sentry.transport.ITransport;
import io.sentry.transport.RateLimiter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for sentry-android-core's SentryAndroid (not served by the registry): starts the Sentry
 * Java core (io.sentry:sentry, served) with the given logger, then lets the app's callback fill the
 * options. Without a DSN in those options Sentry stays disabled, as it does on Android. What the app
 * sends goes to the crash-reporting stand-in here, not to a Sentry server: each envelope is kept (its
 * event's message and the names of the files attached to it) and printed.
 */
public final class SentryAndroid {
    /** Each envelope crash reporting received: "message" (its event's message, or null) and "attachments" (file names). */
    private static final List<Map<String, Object>> RECEIVED = new CopyOnWriteArrayList<>();

    private SentryAndroid() {
    }

    public static void init(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        try {
            Sentry.init(OptionsContainer.create(SentryAndroidOptions.class), options -> {
                options.setLogger(logger);
                configuration.configure(options);
                options.setTransportFactory((sentryOptions, requestDetails) -> new Receiver(new RateLimiter(sentryOptions)));
            });
        } catch (ReflectiveOperationException e) {
            logger.log(io.sentry.SentryLevel.ERROR, "Sentry could not be started", e);
        }
    }

    /** The envelopes crash reporting received so far, oldest first. */
    public static List<Map<String, Object>> received() {
        return new ArrayList<>(RECEIVED);
    }

    /** The crash-reporting end of the app's Sentry client. */
    private static final class Receiver implements ITransport {
        private final RateLimiter rateLimiter;

        Receiver(RateLimiter rateLimiter) {
            this.rateLimiter = rateLimiter;
        }

        @Override
        public void send(SentryEnvelope envelope, io.sentry.Hint hint) {
            Map<String, Object> received = new LinkedHashMap<>();
            List<String> attachments = new ArrayList<>();
            received.put("message", null);
            for (SentryEnvelopeItem item : envelope.getItems()) {
                try {
                    if (item.getHeader().getType() == SentryItemType.Event) received.put("message", messageOf(new String(item.getData(), StandardCharsets.UTF_8)));
                    if (item.getHeader().getType() == SentryItemType.Attachment) attachments.add(item.getHeader().getFileName());
                } catch (Exception unreadable) {
                    System.out.println("[sentry] unreadable item: " + unreadable);
                }
            }
            received.put("attachments", attachments);
            RECEIVED.add(received);
            System.out.println("[sentry] received: " + received);
        }

        /** The message of an event as Sentry sends it (message.formatted, else message.message). */
        private static String messageOf(String eventJson) {
            JsonObject event = JsonParser.parseString(eventJson).getAsJsonObject();
            if (!event.has("message") || !event.get("message").isJsonObject()) return null;
            JsonObject message = event.getAsJsonObject("message");
            JsonElement text = message.has("formatted") ? message.get("formatted") : message.get("message");
            return text == null || text.isJsonNull() ? null : text.getAsString();
        }

        @Override
        public void flush(long timeoutMillis) {
        }

        @Override
        public RateLimiter getRateLimiter() {
            return rateLimiter;
        }

        @Override
        public void close(boolean isRestarting) {
        }

        @Override
        public void close() {
        }
    }
}
