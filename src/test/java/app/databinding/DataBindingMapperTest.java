/*
 * Runs under Robolectric against the app's own resources. Each check looks a layout up by name,
 * inflates it through DataBindingUtil and compares the binding's class name with the expected one.
 * Further checks are then made on the inflated bindings.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil finds the app's mapper and builds, for a mapped layout, the binding class that
 * stands for it: one with an included layout, one whose views call back through ClickListener and
 * one that binds a variable. Classes are named as strings: the test does not depend on which
 * binding classes are in the build, only on the ones it inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatingMappedLayoutsReturnsTheirBindingClasses() {
        // fragment_cart includes view_toolbar, whose binding the parent holds.
        ViewDataBinding cart = inflate("fragment_cart", "app.databinding.WebCartBinding");
        // includedBinding looks only at the root's direct children, so the include must sit
        // directly under the cart's root view.
        assertEquals("app.databinding.ToolbarBinding", includedBinding((ViewGroup) cart.getRoot()).getClass().getName());

        // The alarm dialog's buttons report clicks through the generated click listener.
        ViewDataBinding alarm = inflate("view_dialog_alarm_setting_complete", "app.databinding.AlarmSettingBinding2");
        // Checked by type only; no click is performed.
        assertTrue(alarm instanceof app.generated.callback.ClickListener.ClickHandler);

        // view_tooltip binds its text variable into the label.
        ViewDataBinding tooltip = inflate("view_tooltip", "app.databinding.SingleTextBinding2");
        View root = tooltip.getRoot();
        // bind on a view that already has a binding returns that binding, so its root must be the
        // same view.
        assertEquals(root, DataBindingUtil.bind(root).getRoot());
        // The variable id is passed as a raw number; after executePendingBindings the root, itself
        // a TextView, must show the string.
        tooltip.setVariable(96, "안내");
        tooltip.executePendingBindings();
        assertEquals("안내", ((TextView) root).getText().toString());
    }

    private ViewDataBinding inflate(String layout, String bindingClass) {
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, and the message names the missing layout.
        assertTrue("layout " + layout, id != 0);
        // Inflated with no parent and not attached, which is enough to build the binding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
        assertNotNull(binding);
        assertEquals(bindingClass, binding.getClass().getName());
        return binding;
    }

    private static ViewDataBinding includedBinding(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // getBinding finds only a binding whose root is exactly that child, so deeper views
            // are not searched.
            ViewDataBinding binding = DataBindingUtil.getBinding(parent.getChildAt(i));
            if (binding != null) {
                return binding;
            }
        }
        // A null result makes the caller's getClass throw, which fails the test.
        return null;
    }
}
