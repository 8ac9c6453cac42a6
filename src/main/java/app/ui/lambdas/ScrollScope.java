package app.ui.lambdas;

/**
 * Adds no members; it only narrows Compose's Density to a distinct type.
 */
public interface ScrollScope extends androidx.compose.ui.unit.Density {
}
