package androidx.databinding;

/**
 * The binding component interface that the data binding build step generates per app. The app
 * has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
