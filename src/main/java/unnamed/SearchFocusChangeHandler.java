/*
 * Focus listener shared by three kinds of target, chosen by kind. Kind 0 treats the target as an
 * EditText array and hides the soft keyboard once none of the fields has focus. Kind 1 moves focus
 * to an inner view of an HcInputView when it gains focus. Any other kind passes the focus change
 * to SearchFieldView.c.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.synevik.library.utils.views.input.HcInputView;
import com.synevik.library.utils.views.search_view.SearchFieldView;

public final class SearchFocusChangeHandler
        implements View.OnFocusChangeListener {

    public final Object target;

    public final byte kind;

    public SearchFocusChangeHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            default:
                SearchFieldView.c((SearchFieldView) target, hasFocus);
                return;
            case 0:
                // The check reads each field's current focus rather than hasFocus, so when focus
                // moves from one field to another in the group, the keyboard stays open.
                boolean allEditTextFieldsHasNoFocus = true;
                for (EditText editText : (EditText[]) target) {
                    if (editText.hasFocus()) {
                        allEditTextFieldsHasNoFocus = false;
                        break;
                    }
                }
                if (allEditTextFieldsHasNoFocus) {
                    InputMethodManager imm = v.getContext().getSystemService(InputMethodManager.class);
                    // Without an InputMethodManager service, the keyboard is left as it is.
                    if (imm == null) return;
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return;
            case 1:
                HcInputView hcInputView = (HcInputView) target;
                if (hasFocus) {
                    // Gaining focus passes it on to the view in J; losing focus does nothing.
                    hcInputView.J.requestFocus();
                    return;
                } else {
                    int i = HcInputView.T;
                    return;
                }
        }
    }
}
