/*
 * Subclass of f_2 that adds no fields or behaviour of its own.
 */
package app.camera5;

public final class LensFacingFilter extends androidx.camera.core.impl.f_2 {}
