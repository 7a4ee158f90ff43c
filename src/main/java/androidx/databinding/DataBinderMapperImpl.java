package androidx.databinding;

/**
 * The aggregating mapper that DataBindingUtil loads by this name (the databinding compiler writes
 * it in a Gradle build): it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weltavan.parfum.DataBinderMapperImpl());
    }
}
