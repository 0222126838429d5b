/*
 * Click listener for a SearchFieldView with two behaviours chosen by a mode byte. Mode 0 runs the
 * view's E callback if present and then clears the editable text reached through i.e. Any other
 * mode runs the H callback if present.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.synevik.library.utils.views.search_view.SearchFieldView;

import kotlin.jvm.functions.Function0;

public final class SearchFieldClickListener implements View.OnClickListener
{
    public final SearchFieldView view;
    public final byte mode;
    
    public SearchFieldClickListener(final SearchFieldView view, final byte mode) {
        this.mode = mode;
        this.view = view;
    }
    
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final SearchFieldView searchView = this.view;
                final Function0 callback = searchView.H;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            }
            case 0: {
                final SearchFieldView searchView = this.view;
                // The callback runs before the text is cleared, so at that moment the field still
                // holds the old text.
                final Function0 clearCallback = searchView.E;
                if (clearCallback != null) {
                    clearCallback.invoke();
                }
                final SearchFieldView fieldView = this.view;
                final Editable text = fieldView.i.e.getText();
                // If getText returns null, nothing is cleared and the click ends after the
                // callback.
                if (text != null) {
                    text.clear();
                    break;
                }
                break;
            }
        }
    }
}
