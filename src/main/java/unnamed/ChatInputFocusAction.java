/*
 * Handles a chat input action as a no-argument callback that works on the stored FocusManager and
 * the shared CommunityChatViewModel. Both paths first clear focus without forcing it. A non-zero
 * variant then calls onFocusInput. Variant zero instead rewrites the view model's uiState with a
 * copy and calls stopTyping, in a loop that reads the current value, builds its replacement from
 * it and leaves only when the call on the flow returns true.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatInputFocusAction implements Function0 {
    public final byte variant;
    public final FocusManager focusManager;
    public final CommunityChatViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant other than 0 takes this branch, not just 1.
        if (this.variant != 0) {
            float email = CommunityChatScreenKt.email;
            this.focusManager.clearFocus(false);
            this.viewModel.onFocusInput();
            return Unit.INSTANCE;
        }
        float email2 = CommunityChatScreenKt.email;
        this.focusManager.clearFocus(false);
        CommunityChatViewModel communityChatViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = communityChatViewModel.uiState;
        // Retry until the state update is applied without a concurrent change in between
        while (true) {
            Object value = mutableStateFlow.getValue();
            ChatUiState chatUiState = (ChatUiState) value;
            // The copy is rebuilt from the value just read on every pass, so fields changed
            // meanwhile are carried over. stopTyping runs once, and only after the call returns
            // true.
            if (mutableStateFlow.i(value, ChatUiState.copy$default(chatUiState, null, null, false, null, null, "", null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, null, false, null, false, 1073741791))) {
                communityChatViewModel.stopTyping();
                return Unit.INSTANCE;
            }
        }
    }

    public ChatInputFocusAction(FocusManager focusManager, CommunityChatViewModel communityChatViewModel, byte variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.viewModel = communityChatViewModel;
    }
}
