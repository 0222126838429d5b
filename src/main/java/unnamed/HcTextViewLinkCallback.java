/*
 * Routes callbacks from an HcTextView by id. Ids 0 and 1 forward a Link to the view's listener E
 * through b or a, and any other id stores the argument into C as a Boolean.
 */
package unnamed;

import com.synevik.library.utils.uri.Link;
import com.synevik.library.utils.views.HcTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HcTextViewLinkCallback implements Function1 {
    public final byte id;
    public final HcTextView textView;

    public HcTextViewLinkCallback(HcTextView hcTextView, byte b) {
        this.id = b;
        this.textView = hcTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        HcTextView.Listener listener;
        HcTextView hcTextView = this.textView;
        switch (this.id) {
            case 0:
                Link link = (Link) obj;
                // E is read at each call, so a listener set after this callback was built is used;
                // when E is null the link is dropped.
                listener = hcTextView.E;
                if (listener != null) {
                    listener.b(link);
                }
                return Unit.INSTANCE;
            case 1:
                Link link2 = (Link) obj;
                listener = hcTextView.E;
                if (listener != null) {
                    listener.a(link2);
                }
                return Unit.INSTANCE;
            default:
                hcTextView.C = (Boolean) obj;
                return Unit.INSTANCE;
        }
    }
}
