/*
 * Opens the URL held in a Compose state when a link annotation is clicked. Both kind values behave
 * the same way. Only LinkAnnotation.Url clicks act and other annotation types are ignored. The
 * address opened is the state's current String, not one read from the clicked annotation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class UriLinkListener implements LinkInteractionListener {
    public final byte kind;
    public final UriHandler uriHandler;
    /**
     * Must hold a String when a URL link is clicked, or the cast in onClick throws
     * ClassCastException.
     */
    public final MutableState urlState;

    public UriLinkListener(UriHandler uriHandler, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
        this.urlState = mutableState;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        State state = this.urlState;
        UriHandler uriHandler = this.uriHandler;
        switch (this.kind) {
            case 0:
                // A null annotation throws NullPointerException here, before the type check.
                linkAnnotation.getClass();
                if (linkAnnotation instanceof LinkAnnotation.Url) {
                    uriHandler.openUri((String) state.getValue());
                    return;
                }
                return;
            default:
                linkAnnotation.getClass();
                if (linkAnnotation instanceof LinkAnnotation.Url) {
                    uriHandler.openUri((String) state.getValue());
                    return;
                }
                return;
        }
    }
}
