/*
 * Registers a patient and signs in through the app's Retrofit ServiceApi against one BackendServer
 * shared by the whole class. start sets the base URL property before the client is built, so every
 * call goes to that server, and stop shuts it down after the last test. The test expects each
 * reply's error flag, not an exception, to tell success from refusal.
 */
package network;

import backend.BackendServer;
import com.d2d.mobile.model.request.SignUpRequestModel;
import com.d2d.mobile.model.user_login.LoginResponse;
import network.api.ServiceApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Registration and sign-in through the app's own Retrofit interface and client, against the backend stand-in. */
public class SignInTest {
    static BackendServer backend;
    static ServiceApi api;

    @BeforeClass
    public static void start() throws Exception {
        backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        api = ApiClient.getRetrofit(false, true, false).create(ServiceApi.class);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void registeredPatientSignsInWithPasswordAndWrongPasswordIsRefused() {
        SignUpRequestModel request = new SignUpRequestModel();
        request.setFirstName("Ada");
        request.setLastName("Lovelace");
        request.setEmailId("ada@example.org");
        request.setPassword("s3cret-pass");
        // blockingFirst waits for the first reply of the returned stream, which keeps the test
        // synchronous.
        LoginResponse registered = api.registerUser("C100", request).blockingFirst();
        assertEquals(Boolean.FALSE, registered.getError());

        LoginResponse signedIn = api.loginByType("ada@example.org", "s3cret-pass", "password", true).blockingFirst();
        assertEquals(Boolean.FALSE, signedIn.getError());
        assertEquals("Ada Lovelace", signedIn.getInputData().getFull_name());
        assertNotNull(signedIn.getInputData().getApi_token());
        assertFalse(signedIn.getInputData().getApi_token().isEmpty());

        // A wrong password comes back as a normal reply with error TRUE.
        LoginResponse refused = api.loginByType("ada@example.org", "wrong", "password", true).blockingFirst();
        assertEquals(Boolean.TRUE, refused.getError());
        // Proves the sign-ins really reached the server's login route.
        assertTrue(backend.requests().contains("POST /api/users/login"));
    }
}
