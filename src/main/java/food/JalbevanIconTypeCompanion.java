package food;

/**
 * Companion of JalbevanIconType (the Kotlin enum's companion object): it carries no members of its own.
 */
public final class JalbevanIconTypeCompanion {
}
