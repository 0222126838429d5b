/*
 * On click, passes its fixed position as an Integer to the Function1 held in the HCAgentsView's
 * field y, and does nothing when that field is null.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.views.toolbar.chat.HCAgentsView;

import kotlin.jvm.functions.Function1;

public final class AgentsViewClickListener implements View.OnClickListener {

    public final HCAgentsView agentsView;
    public final int position;

    public AgentsViewClickListener(HCAgentsView agentsView, int position) {
        this.agentsView = agentsView;
        this.position = position;
    }

    public final void onClick(View view) {
        // Read at click time, so a callback set after this listener was built is still used.
        Function1 listener = this.agentsView.y;
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.position));
        }
    }
}
