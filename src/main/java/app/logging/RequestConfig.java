/*
 * Copies the spec, limit and callback from a ConfigBuilder into final fields, casting each one; a
 * mismatched type throws ClassCastException.
 */
package app.logging;

import core.ConfigBuilder;

public final class RequestConfig {
    public final RequestCallback callback;
    public final Integer limit;
    public final RequestSpec spec;

    public RequestConfig(ConfigBuilder configBuilder) {
        this.spec = (RequestSpec) configBuilder.spec;
        this.limit = (Integer) configBuilder.limit;
        this.callback = (RequestCallback) configBuilder.callback;
    }
}
