package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate: it holds the
 * binding adapters that are instance methods. All of this app's adapters are static, so it has
 * no members.
 */
public interface DataBindingComponent {
}
