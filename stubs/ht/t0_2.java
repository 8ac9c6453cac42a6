/* Stand-in for kotlinx.coroutines' MutableStateFlow under the shrunk name ht.t0_2 (the merged copy's): the readiness flag a Google Pay repository publishes. */
package ht;

public final class t0_2 {
    private volatile Object value;

    public t0_2(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
