/*
 * Stand-in for the CleverTap SDK's in-app preloader (not served) under the name app.links.UrlHandler
 * reads it by: it keeps the file resource provider (an app.resolver.UrlResolver) the preloaded urls go to.
 */
package app.holder;

public final class ResolverHolder {
    public final Object resolver;

    public ResolverHolder(Object resolver) {
        this.resolver = resolver;
    }
}
