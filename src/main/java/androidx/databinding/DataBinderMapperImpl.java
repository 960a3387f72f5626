/*
 * Registers the app package's generated mapper, so binding lookups for its layouts go through the
 * merged mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that the data binding build step generates in this package;
 * DataBindingUtil instantiates it by name. It merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torlafen.carpro2.DataBinderMapperImpl());
  }
}
