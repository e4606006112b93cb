// Stand-in for androidx FragmentManagerViewModel (retained fragment state), made by the view-model factory.
package fragments;

import androidx.lifecycle.ViewModel;

public final class RetainedStateModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public RetainedStateModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
