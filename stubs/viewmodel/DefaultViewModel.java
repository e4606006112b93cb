// Stand-in for an empty view model.
package viewmodel;

public final class DefaultViewModel extends androidx.lifecycle.ViewModel {
}
