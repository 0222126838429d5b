/*
 * A one-argument callback bound to a CommunityChatViewModel; the kind byte picks one of three
 * branches. Kind 0 handles a lifecycle resume, kind 1 handles a chosen conversation starter
 * language, and any other kind handles a report reason. Each branch casts its argument to the type
 * it expects, so a kind that does not match its argument throws ClassCastException. Branch 1
 * writes the view model's uiStateFlow directly before it notifies the view model.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenCommunityChatScreenLambdaInlinedOnPauseOrDisposeClosure24x0x1;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommunityChatCallbacks implements Function1 {
    /**
     * Set at construction; 0, 1 and every other value map to the three branches of invoke.
     */
    public final byte kind;
    public final CommunityChatViewModel viewModel;

    public CommunityChatCallbacks(CommunityChatViewModel communityChatViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = communityChatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CommunityChatViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                // The flag is set before publishSignals runs, and the returned closure over the
                // scope and view model is the result the resume block hands back to the effect
                // scope.
                viewModel.publishSignalsEnabled = true;
                viewModel.publishSignals();
                return new CommunityChatScreenCommunityChatScreenLambdaInlinedOnPauseOrDisposeClosure24x0x1(scope, viewModel);
            }
            case 1: {
                ConversationStarterLanguage language = (ConversationStarterLanguage) obj;
                MutableStateFlow flow = viewModel.uiStateFlow;
                ConversationStarterLanguage current = ((ChatUiState) flow.getValue()).starterLanguage;
                // The state write and the view model call are skipped when the chosen language has
                // the same id as the one already stored. A null current language always counts as
                // a change.
                if (current == null || language.getId() != current.getId()) {
                    Object value;
                    ChatUiState state;
                    // Retry until the new starter language is stored atomically.
                    do {
                        // Each pass rebuilds the copy from the value it has just read, so a
                        // concurrent write between getValue and compareAndSet triggers another
                        // pass instead of being overwritten.
                        value = flow.getValue();
                        state = (ChatUiState) value;
                    } while (!flow.compareAndSet(value,
                            ChatUiState.copyWithDefaults(state, null, null, false, null, null, "", null, null, null, null, null,
                            false, null, language, null, null, false, false, null, null, null, null, null, null,
                            false, null, false, 1073659839)));
                    // Runs only after the flow holds the new language, so the view model already
                    // sees it in uiStateFlow.
                    viewModel.onStarterLanguageSelected(language);
                }
                return Unit.INSTANCE;
            }
            default: {
                ReportReason reason = (ReportReason) obj;
                // Only the reason's id is forwarded, and this callback always passes null as the
                // second argument to onReport.
                viewModel.onReport(reason.getId(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
