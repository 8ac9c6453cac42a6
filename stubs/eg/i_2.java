// Stand-in for the Google datatransport runtime (com.google.android.datatransport:transport-runtime, which no
// registry here serves), under the shrunk name the app's merged lambdas use: eg.i_2 = TransportContext.
package eg;

/** The backend an event batch is for (its name). */
public class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
