package app.common;

/**
 * The build's debug switch as the image helpers read it (like AppFlags.enabled): off in a release
 * build, so failures are only reported, never shown.
 */
public final class BuildFlags {

    private BuildFlags() {
    }

    public static boolean enabled;
}
