/* Stand-in for Dagger's Factory (dagger.internal.Factory, a javax.inject Provider; Dagger is not in the
 * build) as Stripe's generated factories (com.stripe.android.view.RealCbcEnabledProvider_Factory) name it:
 * get() gives a new instance. */
package inject;

public interface InstanceFactory extends Provider {
    @Override
    Object get();
}
