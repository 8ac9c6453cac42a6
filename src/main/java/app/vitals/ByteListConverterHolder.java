package app.vitals;

import app.databinding.ByteListConverter;

/** A reading row of the vitals progress list under the name VitalsProgressAdapter gives it: see {@link VitalViewHolder}. */
public final class ByteListConverterHolder extends VitalViewHolder {
    public ByteListConverterHolder(VitalsProgressAdapter adapter, ByteListConverter binding) {
        super(adapter, binding);
    }
}
