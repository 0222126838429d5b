/*
 * Forwards Link values from an HcTextPartView to its listener, or stores a Boolean on the view,
 * depending on kind. Kind 0 calls listener.b, kind 1 calls listener.a, and any other kind writes
 * the argument to the view's w field. Every branch returns Unit.
 */
package unnamed;

import com.synevik.library.utils.uri.Link;
import com.synevik.library.utils.views.messages.HcMessageView;
import com.synevik.library.utils.views.messages.HcTextPartView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextPartLinkHandler implements Function1 {
    public final byte kind;
    public final HcTextPartView view;

    public TextPartLinkHandler(HcTextPartView hcTextPartView, byte b) {
        this.kind = b;
        this.view = hcTextPartView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HcTextPartView hcTextPartView = this.view;
        switch (kind) {
            case 0:
                Link link = (Link) obj;
                int i2 = HcTextPartView.x;
                // getClass() throws NullPointerException on a null Link before the listener is
                // consulted.
                link.getClass();
                HcMessageView.Listener listener = hcTextPartView.d;
                // When no listener is set, the link is dropped and Unit is still returned; kind 1
                // behaves the same way.
                if (listener != null) {
                    listener.b(link);
                    break;
                }
                break;
            case 1:
                Link link2 = (Link) obj;
                int i3 = HcTextPartView.x;
                link2.getClass();
                HcMessageView.Listener listener2 = hcTextPartView.d;
                if (listener2 != null) {
                    listener2.a(link2);
                    break;
                }
                break;
            default:
                // The cast accepts null, so w can be set to null as well as to true or false.
                hcTextPartView.w = (Boolean) obj;
                break;
        }
        return Unit.INSTANCE;
    }
}
