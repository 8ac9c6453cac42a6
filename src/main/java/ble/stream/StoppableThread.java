/*
 * Thread base class whose start clears a volatile running flag before starting.
 */
package ble.stream;

public abstract class StoppableThread extends Thread {

    public volatile boolean running = false;

    @Override
    public final synchronized void start() {
        running = false;
        super.start();
    }
}
