/*
 * Captures the full argument list of CommunityChatScreenKt.AnimatedOverlay (a bounds rectangle,
 * five boolean flags and seven no-argument callbacks) and forwards it with the given composer each
 * time it is invoked. Nothing is computed here; the object only lets the overlay be called again
 * later with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatContent2 implements Function2 {
    public final Function0 onScroll;
    public final Function0 onLongPress;
    public final boolean isEnabled;
    public final Rect bounds;
    public final Function0 onTap;
    public final boolean isPinned;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onSend;
    public final boolean isHidden;
    public final boolean isSelected;
    public final Function0 onReply;
    public final boolean isLoading;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The caller's change bits are dropped, and the flags always come from
        // updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are in AnimatedOverlay's order, which differs from the field order; when
        // adding a value, keep the constructor, this call and AnimatedOverlay's signature in step.
        CommunityChatScreenKt.AnimatedOverlay(isEnabled, bounds, isPinned, isHidden, isSelected, isLoading, onTap, onLongPress, onScroll, onRetry, onDismiss, onSend, onReply, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is accepted but not kept.
     */
    public CommunityChatContent2(boolean isEnabled, Rect bounds, boolean isPinned, boolean isHidden, boolean isSelected, boolean isLoading, Function0 onTap, Function0 onLongPress, Function0 onScroll, Function0 onRetry, Function0 onDismiss, Function0 onSend, Function0 onReply, int i) {
        this.isEnabled = isEnabled;
        this.bounds = bounds;
        this.isPinned = isPinned;
        this.isHidden = isHidden;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSend = onSend;
        this.onReply = onReply;
    }
}
