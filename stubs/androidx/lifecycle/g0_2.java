/* AndroidX lifecycle's LifecycleRegistry under its shrunk name (androidx.lifecycle.g0_2) as a merged file
 * makes one for a LifecycleOwner. */
package androidx.lifecycle;

public class g0_2 extends LifecycleRegistry {
    public g0_2(LifecycleOwner provider) {
        super(provider);
    }
}
