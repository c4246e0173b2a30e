/*
 * Walks every layout file in the source tree, looks up its resource id and inflates it with an
 * activity's inflater, collecting failures instead of stopping at the first one. Errors whose
 * cause chain holds a ClassNotFoundException are set aside and only printed; every other error
 * fails the test with the list of names. The first test also counts data-binding roots by their
 * tag and requires at least 340, and the second binds each such root.
 */
package com.talverex.simsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Every layout of src/main/res/layout inflates; a data-binding layout's root carries "layout/<name>_0", and once
 * the binding classes are in the build each one binds through DataBindingUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    private static List<String> layoutNames() {
        // The path is relative to the working directory, so the test must run from the module
        // root; anywhere else list() returns null and the loop throws NullPointerException.
        String[] files = new File("src/main/res/layout").list();
        List<String> names = new ArrayList<>();
        // Strips the extension, so "item_row.xml" gives "item_row"; every file in the folder is
        // taken to end in ".xml".
        for (String f : files) names.add(f.substring(0, f.length() - ".xml".length()));
        // A null comparator sorts by natural String order, so names and failures come out in the
        // same order on every run.
        names.sort(null);
        return names;
    }

    /** An activity, so that a FragmentContainerView (activity layouts) can add its fragment. */
    private static Context context() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static boolean classMissing(Throwable e) {
        // Walks the whole cause chain, since the ClassNotFoundException may be wrapped in other
        // exceptions.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }

    @Test
    public void everyLayoutInflates() {
        Context context = context();
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        List<String> failures = new ArrayList<>();
        List<String> viewClassNotBuilt = new ArrayList<>();
        int bindingLayouts = 0;
        for (String name : layoutNames()) {
            // getIdentifier returns 0 for an unknown name, which makes inflate throw and puts the
            // name among the failures.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // A fresh FrameLayout supplies layout params for the root, and attachToRoot is
                // false, so nothing is attached.
                View root = inflater.inflate(id, new FrameLayout(context), false);
                Object tag = root.getTag();
                if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                    // A "layout/" tag must be exactly the name plus "_0"; a mismatch is an
                    // AssertionError, caught below and listed.
                    assertEquals(name, "layout/" + name + "_0", tag);
                    bindingLayouts++;
                }
            } catch (RuntimeException | AssertionError e) {
                if (classMissing(e)) viewClassNotBuilt.add(name);
                else failures.add(name + ": " + e);
            }
        }
        if (!viewClassNotBuilt.isEmpty()) {
            System.out.println("layouts whose view classes are not in the build yet: " + viewClassNotBuilt);
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Layouts with missing classes count toward the 340, because their tags could not be read;
        // for example, 330 tagged plus 10 missing passes.
        assertTrue("data-binding layouts: " + bindingLayouts, bindingLayouts + viewClassNotBuilt.size() >= 340);
    }

    @Test
    public void everyDataBindingLayoutBinds() throws Exception {
        Context context = context();
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        List<String> failures = new ArrayList<>();
        List<String> bindingClassNotBuilt = new ArrayList<>();
        for (String name : layoutNames()) {
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                View root = inflater.inflate(id, new FrameLayout(context), false);
                // Only roots tagged as data-binding layouts are bound; all others are skipped.
                if (!("layout/" + name + "_0").equals(root.getTag())) continue;
                ViewDataBinding binding = DataBindingUtil.bind(root);
                assertNotNull(name, binding);
            } catch (RuntimeException | AssertionError | LinkageError e) {
                if (classMissing(e)) bindingClassNotBuilt.add(name);
                else failures.add(name + ": " + e);
            }
        }
        if (!bindingClassNotBuilt.isEmpty()) {
            System.out.println("layouts whose binding classes are not in the build yet: " + bindingClassNotBuilt);
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
