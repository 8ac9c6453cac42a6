package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil asks for every layout: the app's own
 * mapper and, through its dependencies, the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.d2d.mobile.DataBinderMapperImpl());
    }
}
