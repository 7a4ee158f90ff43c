package androidx.databinding;

/**
 * The component interface that the databinding compiler writes for each app (empty here: the app
 * has no instance binding adapters); the runtime's mapper and binding classes name it.
 */
public interface DataBindingComponent {
}
