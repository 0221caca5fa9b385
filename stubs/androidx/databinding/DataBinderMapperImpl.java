/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes into an app:
 * it merges the app's own mapper (com.soltelor.app.DataBinderMapperImpl), added by name.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.soltelor.app.DataBinderMapperImpl");
    }
}
