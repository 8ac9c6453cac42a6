/*
 * Abstract subclass of ProviderBaseActivity that adds no members of its own.
 */
package app.media;

import app.common.ProviderBaseActivity;

public abstract class AsyncBaseTask extends ProviderBaseActivity {
}
