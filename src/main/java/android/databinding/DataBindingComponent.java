package android.databinding;

/**
 * Handed to every binding class and kept by ViewDataBinding. The layouts use no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
