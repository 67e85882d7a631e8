package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands every layout to the app's own mapper, which
 * adds its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltetra.cytetec.DataBinderMapperImpl());
  }
}
