/*
 * A click callback that opens a link: invoking it reads the current value of urlState, casts it to
 * String, passes it to the UriHandler's openUri and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriLinkClickLambda implements Function0 {
    public final byte $id;
    public final UriHandler $uriHandler;
    public final MutableState $urlState;

    public UriLinkClickLambda(UriHandler uriHandler, MutableState urlState, byte id) {
        this.$id = id;
        this.$uriHandler = uriHandler;
        this.$urlState = urlState;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, opens the same state value, so any $id gives the same
        // result; a non-String value fails the cast.
        switch (this.$id) {
            case 0:
                this.$uriHandler.openUri((String) this.$urlState.getValue());
                return Unit.INSTANCE;
            case 1:
                this.$uriHandler.openUri((String) this.$urlState.getValue());
                return Unit.INSTANCE;
            default:
                this.$uriHandler.openUri((String) this.$urlState.getValue());
                return Unit.INSTANCE;
        }
    }
}
