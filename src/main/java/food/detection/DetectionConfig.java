package food.detection;

/**
 * The food SDK's detection settings (detection.DetectionConfig: what to look for in the camera
 * frames, how often) under the name the add-food screen builds them by; the SDK takes them as
 * they are.
 */
public class DetectionConfig extends detection.DetectionConfig {
    /** All of the SDK's defaults: food only, two frames a second, stream mode. */
    public DetectionConfig() {
        super();
    }
}
