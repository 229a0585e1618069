package androidx.databinding;

/**
 * Root mapper that DataBindingUtil instantiates. Adding the app mapper also adds its dependencies
 * (the base adapters mapper) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvanor.flashcall.DataBinderMapperImpl());
  }
}
