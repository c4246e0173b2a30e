/*
 * Abstract binding holding no views. It has nullable label, startTime, endTime and a
 * CategoryAdapter named info, all public fields without setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public java.lang.String label;
    /**
     * Boxed Longs, so either time may be null.
     */
    @Nullable
    public java.lang.Long startTime;
    @Nullable
    public java.lang.Long endTime;
    @Nullable
    public app.ui.adapter.CategoryAdapter info;

    public SimpleInfoBinding(Object localFieldobject, View root, int localFieldIndex) {
        super(localFieldobject, root, localFieldIndex);
    }
}
