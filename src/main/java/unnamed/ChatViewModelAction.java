/*
 * Zero-argument callback that runs one of two actions on a captured CommunityChatViewModel and
 * always returns Unit; the variant byte fixed at construction picks the action. Variant 0 calls
 * onDeletePartner2. Every other variant replaces the value of the view model's uiStateFlow with a
 * copy of the current ChatUiState built by ChatUiState.copy$default.
 */
package unnamed;

import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatViewModelAction implements Function0 {
  public final byte variant;
  public final CommunityChatViewModel $viewModel;

  public ChatViewModelAction(CommunityChatViewModel communityChatViewModel, byte b) {
    this.variant = b;
    this.$viewModel = communityChatViewModel;
  }

  @Override
  public final Object invoke() {
    byte b = this.variant;
    CommunityChatViewModel communityChatViewModel = this.$viewModel;
    switch (b) {
      case 0:
        float f = CommunityChatScreenKt.LargeSpacing;
        communityChatViewModel.onDeletePartner2();
        break;
      default:
        float f2 = CommunityChatScreenKt.LargeSpacing;
        MutableStateFlow flow = communityChatViewModel.uiStateFlow;
        // Each pass reads the flow again and builds the copy from that fresh value. The loop ends
        // only when flow.i returns true for that pair and has no other exit.
        while (true) {
          Object value = flow.getValue();
          if (flow.i(value, ChatUiState.copy$default((ChatUiState) value, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, null, false, null, false, 1073610751))) {
            break;
          }
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
