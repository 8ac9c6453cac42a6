package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's text recogniser options (com.google.mlkit:text-recognition, not served here):
 * which script's recogniser a client is made for.
 */
public interface TextRecognizerOptionsInterface {
    /** The script the recogniser reads (for example "latin"). */
    String getScript();
}
