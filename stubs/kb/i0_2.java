/* Stand-in for the CleverTap SDK's CoreState (not served) under its shrunk name kb.i0_2: a = the analytics
 * manager (g9.i_2), d = the instance config, f = the core metadata (g9.w_2). */
package kb;

public class i0_2 {
    public Object a;
    public Object d;
    public Object f;
}
