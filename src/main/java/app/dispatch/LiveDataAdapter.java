package app.dispatch;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.t0_2;

public final class LiveDataAdapter extends r0_2 {
    public final Object defaultValue;
    public m0_2 source;

    /**
     * defaultValue is returned while no source is attached.
     */
    public LiveDataAdapter(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override // androidx.lifecycle.m0_2
    public final Object getValue() {
        m0_2 currentSource = this.source;
        if (currentSource == null) {
            return this.defaultValue;
        }
        return currentSource.getValue();
    }

    // Detaches the previous source before following the new one.
    public final void observeOwner(s0_2 owner) {
        // Without removing the old observer, the previous source would keep pushing values into
        // this adapter.
        m0_2 previous = this.source;
        if (previous != null) {
            q0_2 previousSource = (q0_2) a.e(previous);
            if (previousSource != null) {
                previousSource.a.removeObserver(previousSource);
            }
        }
        this.source = owner;
        super.b(owner, new com.stripe.android.stripe3ds2.views.a_2(8, this));
    }

    // Sources are only attached through observeOwner.
    @Override // androidx.lifecycle.r0_2
    public final void b(m0_2 liveData, t0_2 observer) {
        throw null;
    }
}
