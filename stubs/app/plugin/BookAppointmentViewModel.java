/*
 * Stand-in for ktor's HttpRedirect plugin (io.ktor.client.plugins.HttpRedirect; its state is internal to
 * the served ktor-client) under the merged name the app's copy of its redirect step stores
 * (app/plugin/RedirectStep.config): whether a redirect keeps only safe request methods
 * (checkHttpMethod) and whether an https request may be redirected to plain http (allowHttpsDowngrade).
 */
package app.plugin;

public final class BookAppointmentViewModel {
    public final boolean checkHttpMethod;
    public final boolean allowHttpsDowngrade;

    public BookAppointmentViewModel(boolean checkHttpMethod, boolean allowHttpsDowngrade) {
        this.checkHttpMethod = checkHttpMethod;
        this.allowHttpsDowngrade = allowHttpsDowngrade;
    }
}
