package ocr;

import java.util.ArrayDeque;

/**
 * Stand-in for the food-recognition SDK's buffer of recent OCR readings (the SDK is not served):
 * keeps the last [capacity] texts read, oldest dropped first, so a label read over several frames
 * can be confirmed.
 */
public class OcrBuffer {
    private final int capacity;
    private final ArrayDeque<String> readings = new ArrayDeque<>();

    public OcrBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(String text) {
        if (readings.size() == capacity) {
            readings.removeFirst();
        }
        readings.addLast(text);
    }

    /** How many of the kept readings are exactly this text. */
    public synchronized int count(String text) {
        int count = 0;
        for (String reading : readings) {
            if (reading.equals(text)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void clear() {
        readings.clear();
    }

    public int getCapacity() {
        return capacity;
    }
}
