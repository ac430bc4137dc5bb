// Stand-in for the AndroidX data binding runtime: the app-wide mapper that DataBindingUtil asks.
package androidx.databinding;

/**
 * Merges the app module's mapper with the mappers it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elvitec.picture.DataBinderMapperImpl");
    }
}
