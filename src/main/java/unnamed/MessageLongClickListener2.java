/*
 * Long-click handler for an HcMessageView that calls e(null) on the view's listener field e and
 * always reports the click as consumed.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.views.messages.HcMessageView;

public final class MessageLongClickListener2 implements View.OnLongClickListener {
    public final HcMessageView messageView;

    public MessageLongClickListener2(HcMessageView hcMessageView) {
        this.messageView = hcMessageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        HcMessageView.Listener listener = this.messageView.e;
        // A view with no listener set still consumes the long click.
        if (listener != null) {
            listener.e(null);
        }
        return true;
    }
}
