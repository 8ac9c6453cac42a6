/* Stand-in for a merged library's one-value consumer under the name li.ValueHandler: accept(receiver) hands
 * the implementer's value to the receiver it is given. */
package li;

public interface ValueHandler {
    void accept(Object receiver);
}
