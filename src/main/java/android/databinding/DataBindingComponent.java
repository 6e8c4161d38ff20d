package android.databinding;

/**
 * The app's binding component. Every binding adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
