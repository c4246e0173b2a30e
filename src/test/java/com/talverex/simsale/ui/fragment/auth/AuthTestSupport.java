package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assume.assumeTrue;

/** The account screens inflate through data binding: they run once a binding mapper is in the build. */
final class AuthTestSupport {
    private AuthTestSupport() {
    }

    static void assumeBindingMapper() {
        boolean found;
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        assumeTrue("no data binding mapper in the build yet", found);
    }

    /** Most account screens include the home toolbar (view_toolbar_home), whose binding class comes with the shared extension code. */
    static void assumeToolbarBinding() {
        assumeBindingMapper();
        boolean found;
        try {
            Class.forName("app.databinding.FragmentToolbarBinding");
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        assumeTrue("the home toolbar's binding is not in the build yet", found);
    }
}
