package androidx.databinding;

/** What the data-binding processor would generate: the app declares no binding-adapter components. */
public interface DataBindingComponent {
}
