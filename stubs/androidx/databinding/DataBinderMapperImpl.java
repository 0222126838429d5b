// Stand-in for the mapper the data-binding compiler writes into every app (androidx.databinding
// package): it registers the app module's mapper, com.dalrivan.speakly.DataBinderMapperImpl (looked
// up by name, as stubs/ compiles whether or not the app's root files are in the build).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.dalrivan.speakly.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data binder mapper is missing", e);
        }
    }
}
