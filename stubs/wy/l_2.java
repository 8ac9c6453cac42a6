/* Stand-in for OkHttp internals (the app's shrunk copy of OkHttp, whose class and member names are gone) under the shrunk name wy.l_2: RealCall; b = its transmitter, w() = canceled. */
package wy;

public final class l_2 {
    public final Transmitter b = new Transmitter();

    public static final class Transmitter {
        private volatile boolean canceled;

        public void cancel() {
            canceled = true;
        }

        public boolean w() {
            return canceled;
        }
    }
}
