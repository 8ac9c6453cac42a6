/* Stand-in for Guava's ToStringHelper.UnconditionalValueHolder under its shrunk name: a value holder
 * printed even when empty. */
package uj;

public class a_2 extends app.database.dao.f_2 {
    public a_2() {
        super(1);
    }
}
