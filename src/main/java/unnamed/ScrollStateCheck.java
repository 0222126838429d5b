/*
 * Boolean query over a ScrollState used as a no-argument lambda; kind chooses the comparison made
 * on each invoke. kind 0 checks whether g() is above zero. kind 1 checks whether the int state in
 * field a is below g(). Any other kind checks whether that state is above zero. The results are
 * read fresh from the ScrollState each time.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0 {
    public final byte kind;

    public final ScrollState scrollState;

    public ScrollStateCheck(ScrollState scrollState, byte b) {
        this.kind = b;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        ScrollState scrollState = this.scrollState;
        // z starts false, and each branch sets it only on a strict comparison. Equal values, such
        // as a state of 0 in the last branch or a state equal to g() in kind 1, return false.
        boolean z = false;
        switch (b) {
            case 0:
                float padding = CommunityChatScreenKt.ChatPadding;
                if (scrollState.g() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                // Field a must be a SnapshotMutableIntStateImpl for this cast to succeed, and the
                // same holds in the default branch.
                if (((SnapshotMutableIntStateImpl) scrollState.a).e() < scrollState.g()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (((SnapshotMutableIntStateImpl) scrollState.a).e() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
