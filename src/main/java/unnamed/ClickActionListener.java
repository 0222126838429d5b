/*
 * Click listener that forwards each click to a stored no-argument Kotlin function; the variant
 * byte only selects which branch of onClick runs. Every branch invokes the same action. Only
 * variant 5 checks for a null action, and then ignores the click.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.views.icon_progress.HcIconProgress;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.search_view.SearchFieldView;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have explicit cases; any other value takes the default branch, which behaves
     * like case 6.
     */
    public final byte variant;
    public final Function0 action;

    /**
     * The action is stored as given. For every variant except 5 it must be non-null by the first
     * click, or onClick throws.
     */
    public ClickActionListener(Function0 function0, byte b) {
        this.variant = b;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                int i = HCToolbarView.i;
                this.action.invoke();
                return;
            case 2:
                int i2 = HCToolbarView.i;
                this.action.invoke();
                return;
            case 3:
                int i3 = HCToolbarView.i;
                this.action.invoke();
                return;
            case 4:
                int i4 = HcIconProgress.x;
                this.action.invoke();
                return;
            case 5:
                // This branch accepts a null action: the click then does nothing instead of
                // throwing.
                int i5 = HcPlaceholderView.v;
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 6:
                int i6 = SearchFieldView.I;
                this.action.invoke();
                return;
            default:
                int i7 = SearchFieldView.I;
                this.action.invoke();
                return;
        }
    }
}
