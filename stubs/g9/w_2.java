/* Stand-in for the CleverTap SDK's CoreMetaData (not served) under its shrunk name g9.w_2: the install
 * referrer's click time (p) and install start time (a), in seconds, and whether the referrer is set (i). */
package g9;

public class w_2 {
    public long p;
    public long a;
    public boolean i;
}
