package na;

import kotlinx.coroutines.Dispatchers;

/**
 * The network calls' dispatcher under the shrunk name na.c_2: a is the I/O dispatcher, read by the
 * request builders before each call (its class is initialised then).
 */
public final class c_2 {

    public static final gu.b0_2 a = new gu.b0_2(Dispatchers.getIO());

    private c_2() {
    }
}
