package ai.jalbevan.passiosdk.core.ocr;

/**
 * Outer type of the serialized model classes; it declares no members.
 */
public abstract class JavaSerializer {
}
