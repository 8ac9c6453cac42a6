package io.sentry.hints;

/**
 * The class-init marker HealthProgressFragment and HealthProgressDetailFragment hold (their static
 * hints / companion): the helpers read it before they touch the fragment.
 */
public final class ClassInitMarker {
}
