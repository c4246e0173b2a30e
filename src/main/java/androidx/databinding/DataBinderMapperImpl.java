package androidx.databinding;

import android.util.Log;

/**
 * The mapper DataBindingUtil looks up: the app's mapper (which brings in the library's base
 * adapters mapper through its dependencies). The app's mapper names every binding class of the
 * app, so it is only in the build once all of them compile; until then the layouts are mapped
 * through {@link CompiledBindingMapper}, from the same table, to the binding classes that are built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  static final String APP_MAPPER = "com.talverex.simsale.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    DataBinderMapper app;
    try {
      app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      Log.i("DataBinderMapperImpl", APP_MAPPER + " is not in the build; mapping the built binding classes");
      app = new CompiledBindingMapper();
    }
    addMapper(app);
  }
}
