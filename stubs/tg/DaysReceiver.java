/* Stand-in for a merged library's int receiver under the name tg.DaysReceiver: onNext(value) takes the next
 * value (the health loader passes its days window). */
package tg;

public interface DaysReceiver {
    void onNext(int days);
}
