/*
 * Serves two roles depending on which constructor built it. Built from a URL and three credential
 * strings, fetchToken posts a JSON client-credentials grant over HTTPS and returns the raw
 * response body as the token. Built from a RoomDatabase, the same four fields hold the database
 * and objects created on it, and deleteAll and insertGoal run their writes inside a transaction.
 * The fields are typed Object so each role can store what it needs, and each method casts them
 * back to the type it expects.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.network.HttpErrorException;
import app.network.TokenSource;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.database.table.EcgGoalTable;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class Auth0TokenFetcher implements TokenSource {
    /**
     * In the token role these four fields hold the request strings. In the database role, url
     * holds the RoomDatabase and the other three hold the objects built in the second constructor.
     */
    public final Object audience;
    public final Object clientId;
    public final java.lang.Object clientSecret;
    public final java.lang.Object url;

    /**
     * Token role. Nothing is sent here; the request goes out only when fetchToken is called.
     */
    public Auth0TokenFetcher(String urlString, String clientID, String clientSecret, String audience) {
        this.url = urlString;
        this.clientId = clientID;
        this.clientSecret = clientSecret;
        this.audience = audience;
    }

    @Override
    public final Object fetchToken() {
        try {
            // A URL that does not open an HttpsURLConnection, such as a plain http one, leaves the
            // connection null. No request is then sent, and the null-token check below throws
            // IOException.
            URLConnection urlConnection = new URL((String) this.url).openConnection();
            HttpsURLConnection httpsURLConnection =
                    urlConnection instanceof HttpsURLConnection ? (HttpsURLConnection) urlConnection : null;
            Object token = null;
            try {
                if (httpsURLConnection != null) {
                    // Both timeouts are 3000 ms, so a stalled connect or read fails after about
                    // three seconds. The exception goes to the catch below, which cleans up and
                    // rethrows it.
                    httpsURLConnection.setReadTimeout(3000);
                    httpsURLConnection.setConnectTimeout(3000);
                    httpsURLConnection.setRequestMethod("POST");
                    httpsURLConnection.setDoOutput(true);
                    httpsURLConnection.setDoInput(true);
                    httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                    String clientIdValue = (String) this.clientId;
                    String clientSecretValue = (String) this.clientSecret;
                    String audienceValue = (String) this.audience;
                    // The body keys are fixed, and grant_type is always client_credentials; only
                    // the three stored strings vary.
                    JSONObject body = new JSONObject();
                    body.put("client_id", clientIdValue);
                    body.put("client_secret", clientSecretValue);
                    body.put("audience", audienceValue);
                    body.put("grant_type", "client_credentials");
                    // The body must be fully written and its stream closed before the response
                    // code is read, because reading the code completes the request.
                    OutputStream outputStream = httpsURLConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                    writer.write(body.toString());
                    writer.flush();
                    writer.close();
                    outputStream.close();
                    httpsURLConnection.connect();
                    int responseCode = httpsURLConnection.getResponseCode();
                    // Any status outside 200 to 299 counts as an error. For example, 401 reads the
                    // error stream as UTF-8 text and throws HttpErrorException with that body and
                    // code 401. A null or unreadable error stream instead becomes an IOException
                    // that names only the code.
                    if (!(200 <= responseCode && responseCode < 300)) {
                        try {
                            String errorBody = kotlin.io.TextStreamsKt.readText(new java.io.InputStreamReader(httpsURLConnection.getErrorStream(), java.nio.charset.StandardCharsets.UTF_8));
                            throw new HttpErrorException(errorBody, httpsURLConnection.getResponseCode());
                        } catch (HttpErrorException httpError) {
                            throw httpError;
                        } catch (Exception unused) {
                            throw new IOException("HTTP error code: " + httpsURLConnection.getResponseCode() + ", can't obtain body");
                        }
                    }
                    // The token is the whole response body as text, not a parsed field, so callers
                    // get the body exactly as the server sent it.
                    token = kotlin.io.TextStreamsKt.readText(new java.io.InputStreamReader(httpsURLConnection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
                }
                // The token can still be null here only when the connection was not HTTPS.
                if (token == null) {
                    throw new IOException("Could not open http connection");
                }
            } catch (Throwable failure) {
                // Release the connection before passing the failure on
                if (httpsURLConnection != null) {
                    // getInputStream can itself throw on an error response; that exception is
                    // ignored so the original failure is kept.
                    try {
                        InputStream inputStream = httpsURLConnection.getInputStream();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Disconnect comes after the stream close attempt, so the connection is released
                // whether or not that close succeeded.
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
                throw failure;
            }
            // Success-path cleanup mirrors the catch block. Here, though, an exception from
            // getInputStream is not swallowed and goes to the outer catch.
            if (httpsURLConnection != null) {
                InputStream inputStream = httpsURLConnection.getInputStream();
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            return token;
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown as the original object. Callers can
            // therefore receive IOException or HttpErrorException even though fetchToken declares
            // neither.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Database role only. It casts url to the database and audience to its delete statement, and
     * would fail with ClassCastException on a token-fetcher instance.
     */
    public final void deleteAll() {
        RoomDatabase database = (RoomDatabase) this.url;
        // Room rejects this blocking call while a suspending transaction is active, so the check
        // runs before any database work.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement adapter = (SharedSQLiteStatement) this.audience;
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared statement even if the delete throws.
        SupportSQLiteStatement statement = adapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            adapter.release(statement);
        }
    }

    /**
     * Inserts one goal row through the object held in clientId, inside its own transaction. If
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    public final void insertGoal(EcgGoalTable ecgGoalTable) {
        RoomDatabase database = (RoomDatabase) this.url;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.clientId).insert(ecgGoalTable);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Database role. url keeps the database for the transaction calls in deleteAll and insertGoal,
     * and the other three fields hold objects built on that same database.
     */
    public Auth0TokenFetcher(RoomDatabase database) {
        this.url = database;
        this.clientId = new EntityInsertAdapter(database, 18);
        this.clientSecret = new MultiEntityDeleteUpdateAdapter(database, 22);
        this.audience = new SqlQueryAdapter(database, 22);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
