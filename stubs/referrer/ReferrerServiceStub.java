/*
 * Stand-in for the Play Install Referrer library's service stub class (not served): the connection reads
 * initToken once so the class is loaded before the binder is used.
 */
package referrer;

public final class ReferrerServiceStub {
    public static final int initToken = 0;

    private ReferrerServiceStub() {
    }
}
