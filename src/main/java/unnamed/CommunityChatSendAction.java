/*
 * Handles a tap by closing a sheet and then raising one of two flags in Compose state. Which flag
 * it raises depends on the view model's feature access and on a message count captured when the
 * action was built. The three MutableState objects are shared with the code that created the
 * action, so anything reading those states sees the values written here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityChatSendAction implements Function0 {
    public final CommunityChatViewModel viewModel;
    public final long messageCount;
    public final MutableState sheetVisible;
    public final MutableState showPrimaryFlag;
    public final MutableState showFallbackFlag;

    public CommunityChatSendAction(CommunityChatViewModel communityChatViewModel, long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.viewModel = communityChatViewModel;
        this.messageCount = j;
        this.sheetVisible = mutableState;
        this.showPrimaryFlag = mutableState2;
        this.showFallbackFlag = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Touches the screen's constants so they are initialized.
        float padding = CommunityChatScreenKt.contentPadding;
        // The sheet is hidden on every path, before the access check.
        this.sheetVisible.setValue(Boolean.FALSE);
        if (this.viewModel.featureAccess.hasAccess()) {
            // With access and a count of 0, neither flag changes; only a positive count, such as
            // 3, sets the primary flag.
            if (this.messageCount > 0L) {
                this.showPrimaryFlag.setValue(Boolean.TRUE);
            }
        } else {
            // Without access the count is ignored and only the fallback flag is set.
            this.showFallbackFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
