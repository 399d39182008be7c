package androidx.databinding;

/**
 * Stand-in for androidx data binding's DataBindingComponent: this app declares no binding adapters
 * that need instance components, so it has no members.
 */
public interface DataBindingComponent {
}
