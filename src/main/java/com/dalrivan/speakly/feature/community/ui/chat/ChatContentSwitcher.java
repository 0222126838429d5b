/*
 * Chooses the chat body for a ChatContentMode: ordinal 0 shows LoadingState, 1 EmptyState, 2
 * ConversationStartersContent, 3 MessagesList and 4 an OfflinePlaceholder inside a layout node
 * built in place, and any other ordinal throws. Branches that need data read ChatUiState from
 * $uiState and pass their children callbacks that are bound references to CommunityChatViewModel
 * methods. These references are stored with el.t and reused from el.D() unless el.F(viewModel) is
 * true or el.D() yields empty. The four MutableState fields reach only MessagesList, through two
 * CorrectMessageLambda instances and its last boolean argument.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppUtils;
import unnamed.CorrectMessageLambda;

/**
 * Function3 over (ChatContentMode, Composer, Integer); each instance only holds the view model,
 * the flag and the state handles given at construction.
 */
public final class ChatContentSwitcher implements Function3 {
    public final CommunityChatViewModel $viewModel;
    public final MutableState $uiState;
    /**
     * When true, MessagesList receives false for both of the boolean arguments derived from this
     * field.
     */
    public final boolean isDisabled;
    /**
     * Read directly in the messages branch, where a non-null value turns the last MessagesList
     * argument false; it is also captured, together with $translationState, by the first
     * CorrectMessageLambda.
     */
    public final MutableState $playbackState;
    public final MutableState $translationState;
    /**
     * $messageState and $pendingState reach MessagesList only through the second
     * CorrectMessageLambda, the one built with byte 1.
     */
    public final MutableState $messageState;
    public final MutableState $pendingState;

    public ChatContentSwitcher(final CommunityChatViewModel communityChatViewModel, final MutableState $uiState, final boolean isDisabled, final MutableState $playbackState, final MutableState $translationState, final MutableState $messageState, final MutableState $pendingState) {
        this.$viewModel = communityChatViewModel;
        this.$uiState = $uiState;
        this.isDisabled = isDisabled;
        this.$playbackState = $playbackState;
        this.$translationState = $translationState;
        this.$messageState = $messageState;
        this.$pendingState = $pendingState;
    }

    @Override
    public final Object invoke(Object o, Object o2, final Object o3) {
        this.invoke((ChatContentMode) o, (Composer) o2, (Integer) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(final ChatContentMode chatContentMode, final Composer el, int n) {
        // Bits 0x6 of n are filled in only when the caller left them clear: n = 0 becomes 4 if
        // el.d(chatContentMode.ordinal()) is true and 2 otherwise, while a caller-supplied n of 4
        // is kept as is.
        if ((n & 0x6) == 0x0) {
            n |= (el.d(chatContentMode.ordinal()) ? 4 : 2);
        }
        // The second argument is false only when bits 0x13 equal exactly 0x12: n = 0x12 gives
        // false, n = 0x14 masks to 0x10 and gives true, n = 2 gives true; if el.s returns false
        // the whole switch is skipped in favour of el.M().
        if (el.s(n & 0x1, (n & 0x13) != 0x12)) {
            final CommunityChatViewModel viewModel = this.$viewModel;
            final State uiState = this.$uiState;
            // empty holds Composer.Companion.a; each cached callback below is rebuilt whenever
            // el.D() returns this same object.
            final Object empty = Composer.Companion.a;
            // Any ordinal outside 0 to 4 falls to default and throws whatever
            // AppUtils.invalidBranch returns.
            switch (chatContentMode.ordinal()) {
                default: {
                    throw AppUtils.invalidBranch(el, -139529182);
                }
                case 4: {
                    el.W(-139527612);
                    // The offline branch emits its own layout node from modifier, measurePolicy,
                    // the key hash and localMap, and closes it with el.v() before its group ends
                    // with el.Q(), so these steps must stay paired and in order.
                    final Modifier modifier = SizeKt.d(Modifier.Companion.d, 1.0f);
                    final MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                    final int hashCode = Long.hashCode(el.o());
                    final PersistentCompositionLocalMap localMap = el.q();
                    final Modifier materialized = ComposedModifierKt.c(el, modifier);
                    // Without a value from el.k() the branch cannot go on: ComposablesKt.b() is
                    // called and then null is thrown, which raises NullPointerException if b
                    // returns.
                    if (el.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    el.J();
                    // el.L(LayoutNode.n0) runs when el.g() is true and el.r() otherwise; the
                    // Updater calls below follow in both cases.
                    if (el.g()) {
                        el.L(LayoutNode.n0);
                    }
                    else {
                        el.r();
                    }
                    // Node properties are applied in a fixed sequence: measurePolicy, localMap,
                    // the hash of el.o(), then Updater.b, then the materialized modifier.
                    Updater.c(el, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(el, localMap, ComposeUiNode.Companion.d);
                    Updater.c(el, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(el);
                    Updater.c(el, materialized, ComposeUiNode.Companion.c);
                    // The retryOffline reference bound to viewModel is built and handed to el.t
                    // only if el.F(viewModel) is true or el.D() returned empty; otherwise the
                    // value from el.D() is passed on unchanged.
                    final boolean f = el.F(viewModel);
                    Object d = el.D();
                    if (f || d == empty) {
                        final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x1x1x1 retryOffline = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x1x1x1(0,
                                viewModel, CommunityChatViewModel.class, "retryOffline", "retryOffline()V", 0);
                        el.t(retryOffline);
                        d = retryOffline;
                    }
                    final BiasAlignment center = Alignment.Companion.e;
                    // The placeholder gets the retry callback as its Function0 and a modifier
                    // built through BoxScopeInstance.a with the alignment held in center.
                    CommunityOfflineKt.OfflinePlaceholder(0, el, BoxScopeInstance.a.a(Modifier.Companion.d, center), (Function0) d);
                    el.v();
                    el.Q();
                    break;
                }
                case 3: {
                    el.W(-29583573);
                    // Message mode renders only when content is a ChatContent.Messages; any other
                    // content, including null, leaves just an empty group keyed -29583574.
                    final ChatContent content = ((ChatUiState) uiState.getValue()).content;
                    ChatContent.Messages widget = null;
                    if (content instanceof ChatContent.Messages) {
                        widget = (ChatContent.Messages) content;
                    }
                    if (widget == null) {
                        el.W(-29583574);
                        el.Q();
                    }
                    else {
                        el.W(-29583573);
                        // voicePlayback, translations and typingStatus are read from the current
                        // ChatUiState and passed straight through to MessagesList.
                        final VoicePlaybackState v = ((ChatUiState) uiState.getValue()).voicePlayback;
                        final Map w = ((ChatUiState) uiState.getValue()).translations;
                        final ChatTypingStatus x = ((ChatUiState) uiState.getValue()).typingStatus;
                        // The eight bound view-model references in this branch follow the
                        // retryOffline rule; the first int given to each constructor matches the
                        // method's arity, e.g. 2 for onVoiceSeek(ChatMessage, float) and 0 for
                        // loadMore().
                        final boolean f2 = el.F(viewModel);
                        Object d2 = el.D();
                        if (f2 || d2 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x1x1 loadMore = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x1x1(0,
                                    viewModel, CommunityChatViewModel.class, "loadMore", "loadMore()V", 0);
                            el.t(loadMore);
                            d2 = loadMore;
                        }
                        final Function0 function2 = (Function0) d2;
                        final boolean f3 = el.F(viewModel);
                        Object d3 = el.D();
                        if (f3 || d3 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x2x1 onMessagesVisible = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x2x1(1,
                                    viewModel, CommunityChatViewModel.class, "onMessagesVisible",
                                    "onMessagesVisible(Ljava/util/List;)V", 0);
                            el.t(onMessagesVisible);
                            d3 = onMessagesVisible;
                        }
                        final Function1 function3 = (Function1) d3;
                        final boolean f4 = el.F(viewModel);
                        Object d4 = el.D();
                        if (f4 || d4 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x3x1 onVoicePlayPause = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x3x1(2,
                                    viewModel, CommunityChatViewModel.class, "onVoicePlayPause",
                                    "onVoicePlayPause(Lcom/dalrivan/speakly/core/speaklymodel/community/ChatMessage;J)V",
                                    0);
                            el.t(onVoicePlayPause);
                            d4 = onVoicePlayPause;
                        }
                        final Function2 function4 = (Function2) d4;
                        final boolean f5 = el.F(viewModel);
                        Object d5 = el.D();
                        if (f5 || d5 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x4x1 onVoiceSeek = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x4x1(2,
                                    viewModel, CommunityChatViewModel.class, "onVoiceSeek",
                                    "onVoiceSeek(Lcom/dalrivan/speakly/core/speaklymodel/community/ChatMessage;F)V",
                                    0);
                            el.t(onVoiceSeek);
                            d5 = onVoiceSeek;
                        }
                        final Function2 function5 = (Function2) d5;
                        // This CorrectMessageLambda over $playbackState and $translationState
                        // (byte 0) is built only when el.D() returns empty; no el.F check is made,
                        // so a stored instance is reused whatever viewModel is.
                        Object d6 = el.D();
                        if (d6 == empty) {
                            d6 = new CorrectMessageLambda(this.$playbackState, this.$translationState, (byte) 0);
                            el.t(d6);
                        }
                        final Function2 function6 = (Function2) d6;
                        // b3 fills the tenth MessagesList argument and is simply the negation of
                        // isDisabled.
                        final boolean b3 = !this.isDisabled;
                        // scrollTargetId and highlightedMessageId are nullable Long values passed
                        // through unchanged.
                        final Long i2 = ((ChatUiState) uiState.getValue()).scrollTargetId;
                        final boolean f6 = el.F(viewModel);
                        Object d7 = el.D();
                        if (f6 || d7 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x6x1 onScrolledToMessage = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x6x1(0,
                                    viewModel, CommunityChatViewModel.class, "onScrolledToMessage",
                                    "onScrolledToMessage()V", 0);
                            el.t(onScrolledToMessage);
                            d7 = onScrolledToMessage;
                        }
                        final Function0 function7 = (Function0) d7;
                        final Long j = ((ChatUiState) uiState.getValue()).highlightedMessageId;
                        Object d8 = el.D();
                        if (d8 == empty) {
                            // Second CorrectMessageLambda, over $messageState and $pendingState
                            // with byte 1, cached by the same empty-only check as the first.
                            d8 = new CorrectMessageLambda(this.$messageState, this.$pendingState, (byte) 1);
                            el.t(d8);
                        }
                        final Function2 function8 = (Function2) d8;
                        final String a = ((ChatUiState) uiState.getValue()).currentUserId;
                        final boolean f7 = el.F(viewModel);
                        Object d9 = el.D();
                        if (f7 || d9 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x8x1 onStartReply = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x8x1(1,
                                    viewModel, CommunityChatViewModel.class, "onStartReply",
                                    "onStartReply(Lcom/dalrivan/speakly/core/speaklymodel/community/ChatMessage;)V",
                                    0);
                            el.t(onStartReply);
                            d9 = onStartReply;
                        }
                        final Function1 function9 = (Function1) d9;
                        final boolean f8 = el.F(viewModel);
                        Object d10 = el.D();
                        if (f8 || d10 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x9x1 onQuoteClick = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x9x1(1,
                                    viewModel, CommunityChatViewModel.class, "onQuoteClick", "onQuoteClick(J)V", 0);
                            el.t(onQuoteClick);
                            d10 = onQuoteClick;
                        }
                        final Function1 function10 = (Function1) d10;
                        final MessageJump k = ((ChatUiState) uiState.getValue()).messageJump;
                        final boolean f9 = el.F(viewModel);
                        Object d11 = el.D();
                        if (f9 || d11 == empty) {
                            final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x10x1 onJumpHandled = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x10x1(0,
                                    viewModel, CommunityChatViewModel.class, "onJumpHandled", "onJumpHandled()V", 0);
                            el.t(onJumpHandled);
                            d11 = onJumpHandled;
                        }
                        // Example for the final boolean of the call below: isDisabled false with
                        // $playbackState holding a value gives false while b3 stays true;
                        // isDisabled true gives false for both.
                        final Function0 function11 = (Function0) d11;
                        // Enabled only when not disabled and no message is held in $playbackState
                        CommunityChatScreenKt.MessagesList(widget, v, w, x, function2, function3, function4, function5, function6, b3, i2, function7, j, function8, a, function9, function10, k, function11, !(this.isDisabled || this.$playbackState.getValue() != null), el, 100663296);
                        el.Q();
                    }
                    // This el.Q() closes the outer group opened with -29583573, after the inner
                    // group from either the null or the non-null path has been closed.
                    el.Q();
                    break;
                }
                case 2: {
                    el.W(-139515430);
                    // Starters mode passes one ChatUiState snapshot plus three bound references:
                    // onOpenLanguageSheet (no arguments), onStarterSelected (ConversationStarter
                    // and String) and onRetryStarters (no arguments), each under the retryOffline
                    // caching rule.
                    final ChatUiState value = (ChatUiState) uiState.getValue();
                    final boolean f = el.F(viewModel);
                    Object d = el.D();
                    if (f || d == empty) {
                        final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x2x1 onOpenLanguageSheet = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x2x1(0,
                                viewModel, CommunityChatViewModel.class, "onOpenLanguageSheet", "onOpenLanguageSheet()V", 0);
                        el.t(onOpenLanguageSheet);
                        d = onOpenLanguageSheet;
                    }
                    final Function0 function = (Function0) d;
                    final boolean f2 = el.F(viewModel);
                    Object d2 = el.D();
                    if (f2 || d2 == empty) {
                        final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x3x1 onStarterSelected = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x3x1(2,
                                viewModel, CommunityChatViewModel.class, "onStarterSelected",
                                "onStarterSelected(Lcom/dalrivan/speakly/core/speaklymodel/community/ConversationStarter;Ljava/lang/String;)V",
                                0);
                        el.t(onStarterSelected);
                        d2 = onStarterSelected;
                    }
                    final Function2 function1 = (Function2) d2;
                    final boolean f3 = el.F(viewModel);
                    Object d3 = el.D();
                    if (f3 || d3 == empty) {
                        final CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x4x1 onRetryStarters = new CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x4x1(0,
                                viewModel, CommunityChatViewModel.class, "onRetryStarters", "onRetryStarters()V", 0);
                        el.t(onRetryStarters);
                        d3 = onRetryStarters;
                    }
                    CommunityChatScreenKt.ConversationStartersContent(value, function, function1, (Function0) d3, el, 0);
                    el.Q();
                    break;
                }
                case 1: {
                    el.W(-139517635);
                    // Empty and loading modes need no state or callbacks; each only wraps its
                    // composable in its own group.
                    CommunityChatScreenKt.EmptyState(el, 0);
                    el.Q();
                    break;
                }
                case 0: {
                    el.W(-139529825);
                    CommunityChatScreenKt.LoadingState(el, 0);
                    el.Q();
                    break;
                }
            }
        }
        else {
            // When el.s returns false, el.M() replaces all branch work, so no state is read and no
            // callback is built.
            el.M();
        }
    }
}
