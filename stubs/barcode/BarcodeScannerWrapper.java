package barcode;

/**
 * Stand-in for the food-recognition SDK's holder of the barcode scanner (the SDK is not served):
 * the ML Kit scanner client it built, which it reaches through reflection.
 */
public class BarcodeScannerWrapper {
    public final Object scanner;

    public BarcodeScannerWrapper(Object scanner) {
        this.scanner = scanner;
    }
}
