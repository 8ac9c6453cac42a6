/*
 * Stand-in for the food-recognition SDK's accessor of its shared cipher (the SDK is not served).
 */
package j0;

import a.JalbevanCipher;

public final class CipherProvider {
    private CipherProvider() {
    }

    public static JalbevanCipher get() {
        return JalbevanCipher.instance.getValue();
    }
}
