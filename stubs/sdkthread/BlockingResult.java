/* Stand-in for the OHQ BLE SDK's cross-thread result holder (not served by any registry), under the
 * package the app's device files name. */
package sdkthread;

import java.util.concurrent.CountDownLatch;

/** A value set on one thread and awaited on another. */
public final class BlockingResult {
    private final CountDownLatch latch = new CountDownLatch(1);
    public volatile Object value;

    public void complete(Object result) {
        this.value = result;
        latch.countDown();
    }

    public void await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
