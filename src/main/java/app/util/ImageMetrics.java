package app.util;

/**
 * Metrics of one processed camera image, as ImageMetricsEncoder writes them: duration in ms, the
 * image source, format, size in bytes, width, height and rotation in degrees.
 */
public final class ImageMetrics {
    public final Long a;
    public final Integer b;
    public final Integer c;
    public final Integer d;
    public final Integer e;
    public final Integer f;
    public final Integer g;

    public ImageMetrics(Long durationMs, Integer imageSource, Integer imageFormat, Integer imageByteSize,
                Integer imageWidth, Integer imageHeight, Integer rotationDegrees) {
        a = durationMs;
        b = imageSource;
        c = imageFormat;
        d = imageByteSize;
        e = imageWidth;
        f = imageHeight;
        g = rotationDegrees;
    }
}
