package detection;

/**
 * Stand-in for the food-recognition SDK's detection settings (the SDK is not served): which kinds
 * of things to look for in the camera frames, how often a frame is analysed, and the SDK's modes.
 */
public class DetectionConfig {

    /** Frames analysed per second: one, two, or as many as the device manages. */
    public enum FramesPerSecond {
        ONE, TWO, MAX
    }

    public boolean detectFood = true;
    public boolean detectBarcode = false;
    public boolean detectPackage = false;
    public boolean detectText = false;
    public FramesPerSecond rate = FramesPerSecond.TWO;
    public boolean useStreamMode = true;
    public boolean useNutritionMode = false;
    public boolean useNutritionText = false;
    public boolean useNutritionLabels = false;

    @Override
    public String toString() {
        return "DetectionConfig(detectFood=" + detectFood + ", detectBarcode=" + detectBarcode
                + ", detectPackage=" + detectPackage + ", detectText=" + detectText + ", rate=" + rate + ")";
    }
}
