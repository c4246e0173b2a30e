/*
 * Abstract binding for an icon beside a text label, keeping both views and a nullable text
 * variable.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public java.lang.String text;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    /**
     * Stores the two views as given; text has no setter and is written as a public field.
     */
    public ImageTextBinding2(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull android.widget.ImageView icon, 
        @NonNull android.widget.TextView label) {
        super(localFieldobject, root, localFieldIndex);
        this.icon = icon;
        this.label = label;
    }
}
