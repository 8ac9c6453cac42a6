package api;

import app.chat.ChatSocketManager;

import app.callbacks3.StringUtils;

import java.io.IOException;

/**
 * An IOException for server-side failures; both message getters return the same text so loggers
 * and UI show the same thing.
 */
public final class ServerErrorException extends IOException {

    @Override
    public final String getMessage() {
        // Falls back to "Server Error" when there is no application context.
        String str = ChatSocketManager.getAppInstance().getApplicationContext() != null ? StringUtils.getLocalizedString("AppApplication.instance.applicationContext", "server_error") : "Server Error";
        return str;
    }

    @Override
    public final String getLocalizedMessage() {
        String str = ChatSocketManager.getAppInstance().getApplicationContext() != null ? StringUtils.getLocalizedString("AppApplication.instance.applicationContext", "server_error") : "Server Error";
        return str;
    }
}
