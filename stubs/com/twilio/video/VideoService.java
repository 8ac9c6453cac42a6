// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the video service the SDK joins a room through. Where a backend stand-in serves one
// (system property video.service.url), a room is joined and left there with the access token, which it
// checks; with none set, any non-empty token joins.
package com.twilio.video;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class VideoService {
    private VideoService() {
    }

    /** Joins (or leaves) the room with the token; null when done, else the service's refusal. */
    static String request(String action, String roomName, String accessToken) {
        if (accessToken.isEmpty()) return "The access token is empty";
        String service = System.getProperty("video.service.url");
        if (service == null) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(service + action + "?room="
                    + URLEncoder.encode(roomName, StandardCharsets.UTF_8) + "&token=" + URLEncoder.encode(accessToken, StandardCharsets.UTF_8)).openConnection();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return reply.optBoolean("error", true) ? reply.optString("message", "refused") : null;
            }
        } catch (Exception unreachable) {
            return "The video service is unreachable: " + unreachable;
        }
    }
}
