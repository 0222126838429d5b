/*
 * Runs one of six chat actions against a CommunityChatViewModel, chosen by $r8$classId, using
 * whatever the shared MutableState holds. Cases 0 to 4 read a selected ChatMessage, act only when
 * it is present and passes the case's test, and clear the state in every outcome. The default case
 * treats the state's value as a pending Function0. The two-argument constructor always picks the
 * default case; the three-argument one lets the caller choose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommunityChatActionLambda implements Function0 {
    /**
     * Values 0 to 4 pick a message action, and any other value reaches the default branch.
     */
    public final byte $r8$classId;
    public final MutableState selectedMessage;
    public final CommunityChatViewModel viewModel;

    public CommunityChatActionLambda(CommunityChatViewModel communityChatViewModel, MutableState mutableState) {
        this.$r8$classId = 5;
        this.viewModel = communityChatViewModel;
        this.selectedMessage = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // A null selection skips setReplyDraft but still clears the state below.
                ChatMessage chatMessage = (ChatMessage) this.selectedMessage.getValue();
                if (chatMessage != null) {
                    this.viewModel.setReplyDraft(chatMessage);
                }
                this.selectedMessage.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ChatMessage chatMessage2 = (ChatMessage) this.selectedMessage.getValue();
                // Only text messages that are not deleted and have an id of zero or more update
                // the UI state; any other selection is just cleared.
                if (chatMessage2 != null && !chatMessage2.isDeleted() && chatMessage2.getType() == ChatMessageType.Text && chatMessage2.getId() >= 0) {
                    MutableStateFlow mutableStateFlow = this.viewModel.uiStateFlow;
                    // Repeats the read, the copy and the i call until that call returns true; each
                    // pass starts from the flow's current value, not an earlier one.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        ChatUiState chatUiState = (ChatUiState) value;
                        long id = chatMessage2.getId();
                        String text = chatMessage2.getText();
                        if (text == null) {
                            // A null message text becomes the empty string before it goes into the
                            // copy, along with the message id passed twice.
                            text = "";
                        }
                        if (mutableStateFlow.i(value, ChatUiState.copy$default(chatUiState, null, null, false, null, null, text, id, chatMessage2.getId(), null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, null, false, null, false, 1073675327))) {
                            break;
                        }
                    }
                }
                this.selectedMessage.setValue(null);
                return Unit.INSTANCE;
            case 2:
                ChatMessage chatMessage3 = (ChatMessage) this.selectedMessage.getValue();
                // Only a message that is not the user's own, is not deleted and has type Text is
                // placed into the state copy here; other selections are just cleared.
                if (chatMessage3 != null && !chatMessage3.isOwn() && !chatMessage3.isDeleted() && chatMessage3.getType() == ChatMessageType.Text) {
                    MutableStateFlow mutableStateFlow2 = this.viewModel.uiStateFlow;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.i(value2, ChatUiState.copy$default((ChatUiState) value2, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, chatMessage3, false, null, false, 1056964607))) {
                            break;
                        }
                    }
                }
                this.selectedMessage.setValue(null);
                return Unit.INSTANCE;
            case 3:
                ChatMessage chatMessage4 = (ChatMessage) this.selectedMessage.getValue();
                if (chatMessage4 != null) {
                    // Cases 3 and 4 differ only in the boolean passed with the message id: true
                    // here, false in case 4.
                    this.viewModel.onMessageAcked(chatMessage4.getId(), true);
                }
                this.selectedMessage.setValue(null);
                return Unit.INSTANCE;
            case 4:
                ChatMessage chatMessage5 = (ChatMessage) this.selectedMessage.getValue();
                if (chatMessage5 != null) {
                    this.viewModel.onMessageAcked(chatMessage5.getId(), false);
                }
                this.selectedMessage.setValue(null);
                return Unit.INSTANCE;
            default:
                // Runs and clears the pending action only when the check passes
                if (this.viewModel.networkConnectivity.isConnected()) {
                    Function0 pendingAction = (Function0) this.selectedMessage.getValue();
                    // Because the state is cleared before the action runs, any new value the
                    // pending action stores in this state survives; while offline, the state keeps
                    // its action for a later call.
                    this.selectedMessage.setValue(null);
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public CommunityChatActionLambda(MutableState mutableState, CommunityChatViewModel communityChatViewModel, byte classId) {
        this.$r8$classId = classId;
        this.selectedMessage = mutableState;
        this.viewModel = communityChatViewModel;
    }
}
