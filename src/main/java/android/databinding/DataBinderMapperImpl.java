package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates; it hands on to the app's own mapper, which
 * brings its dependencies with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalratix.moments.DataBinderMapperImpl());
  }
}
