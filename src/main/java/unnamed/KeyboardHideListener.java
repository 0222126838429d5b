/*
 * Reacts to an editor action on a TextView by calling ContextExt.h with the stored context and
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.synevik.library.utils.extensions.ContextExt;

public final class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final Context context;

    public KeyboardHideListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Returning false leaves every other action to the view's default handling.
            return false;
        }
        ContextExt.h(this.context, null);
        return true;
    }
}
