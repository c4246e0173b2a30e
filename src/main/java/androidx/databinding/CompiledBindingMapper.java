package androidx.databinding;

import android.view.View;

import com.talverex.simsale.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each layout of the app's mapper to its binding class by the same layout tag and class
 * ({@link BindingTable}), building the class when it is in the build. A view whose tag names
 * another layout than the one asked for is refused, as the app's mapper does; a mapped layout whose
 * binding class is not built fails with the class's name.
 */
final class CompiledBindingMapper extends DataBinderMapper {
  private final Map<String, String> classByTag = new HashMap<>();
  private final Map<Integer, String> tagByLayoutId = new HashMap<>();

  CompiledBindingMapper() {
    String[] table = BindingTable.TAG_AND_CLASS;
    for (int i = 0; i < table.length; i += 2) {
      classByTag.put(table[i], table[i + 1]);
      int id = getLayoutId(table[i]);
      if (id != 0) {
        tagByLayoutId.put(id, table[i]);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String expected = tagByLayoutId.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layoutName(expected) + " is invalid. Received: " + tag);
    }
    String className = classByTag.get(expected);
    try {
      for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        if (types.length == 2 && types[1] == View.class && !types[0].isPrimitive()) {
          return (ViewDataBinding) constructor.newInstance(component, view);
        }
      }
      throw new IllegalStateException(className + " has no (component, view) constructor");
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("the binding class of " + layoutName(expected) + ", " + className + ", is not in the build", e);
    } catch (ReflectiveOperationException e) {
      Throwable cause = e.getCause() != null ? e.getCause() : e;
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException(cause);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !classByTag.containsKey(tag)) {
      return 0;
    }
    try {
      return R.layout.class.getField(layoutName(tag)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : com.talverex.simsale.BR.class.getFields()) {
      try {
        if (field.getType() == int.class && field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static String layoutName(String tag) {
    return tag.substring("layout/".length(), tag.length() - "_0".length());
  }
}
