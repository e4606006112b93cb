package app.explore.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final DetailFragment owner;

    public SearchTextWatcher(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // The clear button is shown only while the prompt holds text, and
        // removed once it is empty.
        if (text.length() > 0) {
            owner.clearButton.setVisibility(View.VISIBLE);
        } else {
            owner.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
