/*
 * Keeps a SearchView's buttons in step with its query text. Only onTextChanged acts; the other two
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchView view = this.searchView;
        // Stores the current text as the user query before any visibility is decided, and an empty
        // query disables submit.
        boolean empty = TextUtils.isEmpty(view.mUserQuery = view.mSearchSrcTextView.getText());
        view.updateSubmitButton(!empty);
        int i4 = 8;
        // 8 is View.GONE and 0 is View.VISIBLE. The voice button shows only when it is enabled,
        // the view is not iconified and the query is empty, and in that case the go button is
        // hidden.
        if (view.mVoiceButtonEnabled && !view.mIconified && empty) {
            view.mGoButton.setVisibility(8);
            i4 = 0;
        }
        view.mVoiceButton.setVisibility(i4);
        view.updateCloseButton();
        view.updateSubmitArea();
        charSequence.toString();
    }
}
